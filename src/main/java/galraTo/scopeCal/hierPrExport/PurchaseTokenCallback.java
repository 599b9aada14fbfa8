/*
 * Second step of checking a subscription purchase. Once an access token arrives, the purchase
 * token and product id go to BillingManager.verifyPurchase, and its answer is handled by an
 * OrderResultCallback that holds this callback. A failed token fetch is reported as order error
 * -1.
 */
package galraTo.scopeCal.hierPrExport;

import com.android.billingclient.api.Purchase;

import galraTo.scopeCal.billing.BillingManager;
import galraTo.scopeCal.billing.ResultCallback;

/**
 * With the access token, checks a subscription purchase on the store's server.
 */
class PurchaseTokenCallback implements ResultCallback {
    final PurchaseCallbackImpl owner;
    final String productId;
    final Purchase purchase;
    final String payload;

    PurchaseTokenCallback(PurchaseCallbackImpl owner, String productId, Purchase purchase, String payload) {
        this.owner = owner;
        this.productId = productId;
        this.purchase = purchase;
        this.payload = payload;
    }

    @Override
    public void onSuccess(String accessToken) {
        // owner.dispatcher is passed through unchanged; the purchase token comes from the stored
        // purchase, and the access token from this callback's argument.
        BillingManager.verifyPurchase(owner.dispatcher, productId, purchase.getPurchaseToken(), accessToken,
                new OrderResultCallback(this));
    }

    @Override
    public void onFail(String message) {
        smarPerPart.onOrderError(-1, message);
    }
}
