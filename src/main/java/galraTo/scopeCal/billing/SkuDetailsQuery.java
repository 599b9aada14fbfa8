/*
 * Deferred task that asks the billing client for details of one sku of the given type and hands
 * the reply to the supplied listener. PurchaseFlowLauncher and SubscriptionUpdateListener both
 * implement that listener interface.
 */
package galraTo.scopeCal.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class SkuDetailsQuery implements Runnable {
    final BillingManager client;
    final String sku;
    final String skuType;
    final SkuDetailsResponseListener listener;
    SkuDetailsQuery(BillingManager client, String sku, String skuType, SkuDetailsResponseListener listener) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Without a client the task returns quietly, and the listener is never called.
        if (BillingManager.billingClient == null) {
            return;
        }
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        if (skus.isEmpty()) {
            return;
        }
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skus).setType(skuType);
        BillingManager.billingClient.querySkuDetailsAsync(builder.build(), listener);
    }
}
