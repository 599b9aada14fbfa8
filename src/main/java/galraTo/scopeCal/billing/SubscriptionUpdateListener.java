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

    SubscriptionUpdateListener(BillingManager billingManager, Purchase purchase, Activity activity2) {
        client = billingManager;
        oldPurchase = purchase;
        activity = activity2;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        BillingFlowParams build;
        // A different SKU replaces the old subscription; the same SKU is bought plainly.
        if (oldPurchase.getSkus().size() <= 0 || !list.get(0).getSku().equals(oldPurchase.getSkus().get(0))) {
            build = BillingFlowParams.newBuilder()
                    .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(oldPurchase.getPurchaseToken())
                            .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                            .build())
                    .setSkuDetails(list.get(0)).build();
            BillingManager.billingClient.launchBillingFlow(activity, build);
        } else {
            build = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
            BillingManager.billingClient.launchBillingFlow(activity, build);
        }
    }
}
