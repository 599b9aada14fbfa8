package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class ConsumeListener implements ConsumeResponseListener {
    final BillingManager client;
    private String sku;
    private Purchase purchase;

    public ConsumeListener(BillingManager billingManager, String str, Purchase purchase) {
        client = billingManager;
        sku = str;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String s) {
        if (result.getResponseCode() == 0) {
            for (PurchaseCallback callback : BillingManager.listeners) {
                callback.onConsumed(purchase, s, callback.sku.equals(sku));
            }
        } else {
            for (PurchaseCallback purchaseCallback2 : BillingManager.listeners) {
                purchaseCallback2.onError(BillingEvent.CONSUME_FAILED, result, purchaseCallback2.sku.equals(sku), null);
            }
            if (BillingManager.debugLogging) {
                BillingManager.logDebug(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -34) +
                        result.getResponseCode() + StringDecryptor.decryptRandomPrefixed(
                                (byte) -34, new byte[]{},
                        new byte[]{}) + result.getDebugMessage());
            }
        }
    }
}
