package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public PurchaseAcknowledgeListener(BillingManager manager, String productType, Purchase purchase) {
        this.manager = manager;
        this.productType = productType;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean isSubs = callback.sku.equals(productType);
                callback.onPurchased(purchase, isSubs);
            }
        }
        else {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean isSubs = callback.sku.equals(productType);
                if (purchase.getProducts().size() > 0) {
                    String type = manager.resolveType(purchase.getProducts().get(0));
                    callback.onError(BillingEvent.ACKNOWLEDGE, result, isSubs, type);
                }
                else {
                    callback.onError(BillingEvent.ACKNOWLEDGE, result, isSubs, "");
                }
            }
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 48) + result.getResponseCode() + StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 48) + result.getDebugMessage());
            }
        }
    }

    private String productType;
    private Purchase purchase;
    final BillingManager manager;
}
