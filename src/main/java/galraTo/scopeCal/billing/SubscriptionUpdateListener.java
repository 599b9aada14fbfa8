/*
 * Launches a subscription purchase from a sku details reply, using only the first item. It
 * compares that item with the earlier purchase to decide whether the purchase is a replacement.
 * For a replacement it sends the old purchase token and asks for an immediate switch with time
 * proration.
 */
package galraTo.scopeCal.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SubscriptionUpdateListener implements SkuDetailsResponseListener {
    final BillingManager client;
    final Purchase oldPurchase;
    final Activity activity;

    SubscriptionUpdateListener(BillingManager client, Purchase oldPurchase, Activity activity) {
        this.client = client;
        this.oldPurchase = oldPurchase;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        // With no details there is no flow and no report to any callback.
        if (list == null || list.isEmpty()) {
            return;
        }
        BillingFlowParams params;
        // A different SKU replaces the old subscription; the same SKU is bought plainly.
        if (oldPurchase.getSkus().size() <= 0 || !list.get(0).getSku().equals(oldPurchase.getSkus().get(0))) {
            // An old purchase that lists no skus also takes this branch, so its token is still
            // sent for replacement.
            params = BillingFlowParams.newBuilder()
                    .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(oldPurchase.getPurchaseToken())
                            .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                            .build())
                    .setSkuDetails(list.get(0)).build();
            BillingManager.billingClient.launchBillingFlow(activity, params);
        } else {
            params = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
            BillingManager.billingClient.launchBillingFlow(activity, params);
        }
    }
}
