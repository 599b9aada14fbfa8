/*
 * Turns a sku details reply into a purchase screen. When the reply holds at least one item, it
 * starts the billing flow in the stored activity for the first item only.
 */
package galraTo.scopeCal.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchaseFlowLauncher implements SkuDetailsResponseListener {
    final BillingManager client;
    final Activity activity;
    PurchaseFlowLauncher(BillingManager client, Activity activity) {
        this.client = client;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        // An empty or missing reply ends here without any callback or error report.
        if (list == null || list.isEmpty()) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
        BillingManager.billingClient.launchBillingFlow(activity, params);
    }
}
