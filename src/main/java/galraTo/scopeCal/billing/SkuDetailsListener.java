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

    public SkuDetailsListener(BillingManager billingManager, String str, String str2) {
        this.manager = billingManager;
        this.skuType = str;
        this.requested = str2;
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -56) + billingResult.getDebugMessage());
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + list.size());
            Iterator<SkuDetails> it = list.iterator();
            while (it.hasNext()) {
                AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + it.next().getSku());
            }
            Iterator<PurchaseCallback> it2 = BillingManager.callbacks.iterator();
            while (it2.hasNext()) {
                PurchaseCallback next = it2.next();
                next.onSkuDetails(this.skuType, list, next.sku.equals(this.requested));
            }
            return;
        }
        Iterator<PurchaseCallback> it3 = BillingManager.callbacks.iterator();
        while (it3.hasNext()) {
            PurchaseCallback next2 = it3.next();
            next2.onError(BillingEvent.SKU_DETAILS, billingResult, next2.sku.equals(this.requested), this.skuType);
        }
        if (BillingManager.debugEnabled) {
            String str = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + billingResult.getResponseCode() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + billingResult.getDebugMessage();
            BillingManager.logMessage(str);
        }
    }
}
