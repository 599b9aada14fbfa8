/*
 * Reports the result of one consume request to every registered PurchaseCallback and tells each
 * one whether the consumed item matches its own sku. On success each callback gets onConsumed with
 * the returned token. On failure each gets onError with CONSUME_FAILED, and the response code and
 * debug message are logged when debug logging is on.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class ConsumeListener implements ConsumeResponseListener {
    final BillingManager client;
    private String sku;
    private Purchase purchase;

    public ConsumeListener(BillingManager client, String sku, Purchase purchase) {
        this.client = client;
        this.sku = sku;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String s) {
        // Response code 0 is the billing library's OK code, so any other code is treated as a
        // failure.
        if (result.getResponseCode() == 0) {
            for (PurchaseCallback callback : BillingManager.callbacks) {
                // ownRequest is true only when the callback's sku equals the consumed sku;
                // callback.sku is dereferenced here, so it must not be null.
                callback.onConsumed(purchase, s, callback.sku.equals(sku));
            }
        } else {
            for (PurchaseCallback callback : BillingManager.callbacks) {
                callback.onError(BillingEvent.CONSUME_FAILED, result, callback.sku.equals(sku), null);
            }
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -34) +
                        result.getResponseCode() + StringDecryptor.decryptRandomPrefixed(
                                (byte) -34, new byte[]{},
                        new byte[]{}) + result.getDebugMessage());
            }
        }
    }
}
