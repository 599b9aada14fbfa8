/*
 * Handles the result of acknowledging one purchase and passes it to every callback in
 * BillingManager.callbacks. A success reports onPurchased with the stored purchase. A failure
 * reports an ACKNOWLEDGE error carrying the type the manager resolves for the purchase's first
 * product, and logs the code and message when debug logging is on.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public PurchaseAcknowledgeListener(BillingManager manager, String key, Purchase purchase) {
        this.manager = manager;
        this.key = key;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                // ownRequest marks the callback whose sku matches the key this acknowledgement was
                // issued for.
                boolean ownRequest = callback.sku.equals(key);
                callback.onPurchased(purchase, ownRequest);
            }
        }
        else {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean ownRequest = callback.sku.equals(key);
                // A purchase with no products has no id to resolve, so the error carries an empty
                // type string instead of a resolveType result.
                if (purchase.getProducts().size() > 0) {
                    String type = manager.resolveType(purchase.getProducts().get(0));
                    callback.onError(BillingEvent.ACKNOWLEDGE, result, ownRequest, type);
                }
                else {
                    callback.onError(BillingEvent.ACKNOWLEDGE, result, ownRequest, "");
                }
            }
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 48) + result.getResponseCode() + StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 48) + result.getDebugMessage());
            }
        }
    }

    private String key;
    private Purchase purchase;
    final BillingManager manager;
}
