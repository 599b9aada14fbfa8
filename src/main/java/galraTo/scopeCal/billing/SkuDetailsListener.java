/*
 * Receives the Play Billing reply to a SKU details query and passes it to every callback in the
 * static BillingManager.callbacks list. On success it logs the debug message, the item count and
 * each SKU, then hands the list to each callback. Otherwise it reports the error to each callback.
 * Every notification carries the skuType and requested values given at construction. Each callback
 * is also told whether its own sku equals the requested one.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.util.logging.file.AppLogger;

import java.util.Iterator;
import java.util.List;

class SkuDetailsListener implements SkuDetailsResponseListener {
    final BillingManager manager;
    private String skuType;
    private String requested;

    public SkuDetailsListener(BillingManager manager, String skuType, String requested) {
        this.manager = manager;
        this.skuType = skuType;
        this.requested = requested;
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Code 0 means OK. An OK reply with a null list still takes the error path below.
        if (billingResult.getResponseCode() == 0 && list != null) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -56) + billingResult.getDebugMessage());
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + list.size());
            Iterator<SkuDetails> details = list.iterator();
            while (details.hasNext()) {
                AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + details.next().getSku());
            }
            Iterator<PurchaseCallback> callbacks = BillingManager.callbacks.iterator();
            while (callbacks.hasNext()) {
                PurchaseCallback callback = callbacks.next();
                // The flag is true only for callbacks whose sku matches requested: with requested
                // "pro", a callback with sku "pro" gets true and all others get false. A callback
                // whose sku is null would throw here.
                callback.onSkuDetails(this.skuType, list, callback.sku.equals(this.requested));
            }
            // Returning here keeps the success path from also running the error notifications.
            return;
        }
        Iterator<PurchaseCallback> callbacks = BillingManager.callbacks.iterator();
        while (callbacks.hasNext()) {
            PurchaseCallback callback = callbacks.next();
            callback.onError(BillingEvent.SKU_DETAILS, billingResult, callback.sku.equals(this.requested), this.skuType);
        }
        // This extra line is logged only when debugLogging is set. The callbacks have already been
        // notified either way.
        if (BillingManager.debugLogging) {
            BillingManager.log(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + billingResult.getResponseCode() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
