/*
 * Starts a purchase for one sku after checking the billing state in this order: a missing activity
 * only logs, a missing manager or lost connection reports -1, and a busy query reports -2. In-app
 * skus go straight to launchInAppPurchase. Subscription skus first query the purchase history and
 * keep its result in subsResult, then query owned purchases: with none owned a new subscription is
 * launched, otherwise the first owned purchase is replaced. A sku in neither list does nothing.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import galraTo.scopeCal.billing.ResultCallback;
import app.util.logging.file.AppLogger;

import java.util.List;

class PurchaseFlowTask implements Runnable {
    final String sku;

    PurchaseFlowTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        // Without an activity no flow can be launched, and no error reaches the engine; only a log
        // line is written.
        if (smarPerPart.activity == null) {
            AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}));
        } else if (smarPerPart.billingManager == null || !smarPerPart.connected) {
            smarPerPart.reportSkuError(-1, StringDecryptor.decryptRandomPrefixed((byte) -58, new byte[]{}, new byte[]{}));
        } else if (smarPerPart.busy) {
            smarPerPart.reportSkuError(-2, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}));
        } else if (smarPerPart.billingManager != null) {
            try {
                // inAppSkus is checked first, so a sku that appears in both lists is bought as an
                // in-app product.
                if (smarPerPart.inAppSkus.contains(this.sku)) {
                    smarPerPart.billingManager.launchInAppPurchase(smarPerPart.activity, this.sku);
                } else if (smarPerPart.subscriptionSkus.contains(this.sku)) {
                    // The subscription decision waits for this asynchronous history result;
                    // nothing else happens on this path until onSuccess or onFail runs.
                    smarPerPart.billingManager.queryPurchaseHistory(smarPerPart.subsType, new ResultCallback() {
                        @Override
                        public void onSuccess(String totalPriceOfHistories) {
                            smarPerPart.subsResult = totalPriceOfHistories;
                            AppLogger.error(smarPerPart.LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 42, new byte[]{}) + smarPerPart.subsResult);
                            // An existing subscription is replaced; without one a new one is started
                            if (!smarPerPart.billingManager.queryPurchases(smarPerPart.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult queryPurchasesResult, @NonNull List<Purchase> purchases) {
                                    // The purchases listener may be called off the UI thread, so
                                    // the launch or replace step is posted to the activity's UI
                                    // thread.
                                    smarPerPart.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only purchases.get(0) is used, so with several owned
                                            // subscriptions the first one listed is the one
                                            // replaced.
                                            if (purchases == null || purchases.size() <= 0) {
                                                smarPerPart.billingManager.launchSubscription(smarPerPart.activity, PurchaseFlowTask.this.sku);
                                            } else {
                                                smarPerPart.billingManager.replaceSubscription(smarPerPart.activity, purchases.get(0), PurchaseFlowTask.this.sku);
                                            }
                                        }
                                    });
                                }
                            })) {
                                // When queryPurchases returns false, a new subscription is
                                // launched at once instead of waiting for the listener.
                                smarPerPart.billingManager.launchSubscription(smarPerPart.activity, PurchaseFlowTask.this.sku);
                            }
                        }

                        @Override
                        public void onFail(String errInfo) {
                            AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}) + errInfo);
                            // A failed history query reports -2, the same code as the busy case,
                            // so the engine cannot tell the two apart by code alone.
                            smarPerPart.reportSkuError(-2, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}));
                        }
                    });
                }
            } catch (Exception e) {
                // Only exceptions thrown while starting the flows are caught here and reported as
                // -1 with their message; the callbacks run later, outside this try.
                smarPerPart.reportSkuError(-1, e.getMessage());
                AppLogger.error(smarPerPart.LOG_TAG, e.getMessage());
            }
        }
    }
}
