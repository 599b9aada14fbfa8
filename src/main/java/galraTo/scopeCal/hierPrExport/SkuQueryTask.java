package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import galraTo.scopeCal.billing.ResultCallback;
import app.util.logging.file.AppLogger;

import java.util.List;

class SkuQueryTask implements Runnable {
    final String sku;

    SkuQueryTask(String str) {
        this.sku = str;
    }

    @Override
    public void run() {
        if (PurchaseHelper.activity == null) {
            AppLogger.verbose(PurchaseHelper.LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}));
        } else if (PurchaseHelper.billingManager == null || !PurchaseHelper.connected) {
            PurchaseHelper.reportSkuError(-1, StringDecryptor.decryptRandomPrefixed((byte) -58, new byte[]{}, new byte[]{}));
        } else if (PurchaseHelper.busy) {
            PurchaseHelper.reportSkuError(-2, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}));
        } else if (PurchaseHelper.billingManager != null) {
            try {
                if (PurchaseHelper.inAppSkus.contains(this.sku)) {
                    PurchaseHelper.billingManager.launchInAppPurchase(PurchaseHelper.activity, this.sku);
                } else if (PurchaseHelper.subscriptionSkus.contains(this.sku)) {
                    PurchaseHelper.billingManager.queryPurchaseHistory(PurchaseHelper.subsType, new ResultCallback() {
                        @Override
                        public void onSuccess(String totalPriceOfHistories) {
                            String res = totalPriceOfHistories;
                            PurchaseHelper.subsResult = res;
                            AppLogger.error(PurchaseHelper.LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 42, new byte[]{}) + PurchaseHelper.subsResult);
                            // An existing subscription is replaced; without one a new one is started
                            if (!PurchaseHelper.billingManager.queryPurchases(PurchaseHelper.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult queryPurchasesResult, @NonNull List<Purchase> purchases) {
                                    PurchaseHelper.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            List list = purchases;
                                            if (list == null || list.size() <= 0) {
                                                PurchaseHelper.billingManager.launchSubscription(PurchaseHelper.activity, SkuQueryTask.this.sku);
                                            } else {
                                                PurchaseHelper.billingManager.replaceSubscription(PurchaseHelper.activity, (Purchase) purchases.get(0), SkuQueryTask.this.sku);
                                            }
                                        }
                                    });
                                }
                            })) {
                                PurchaseHelper.billingManager.launchSubscription(PurchaseHelper.activity, SkuQueryTask.this.sku);
                            }
                        }

                        @Override
                        public void onFail(String errInfo) {
                            String res = errInfo;
                            AppLogger.verbose(PurchaseHelper.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}) + res);
                            PurchaseHelper.reportSkuError(-2, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}));
                        }
                    });
                }
            } catch (Exception e) {
                PurchaseHelper.reportSkuError(-1, e.getMessage());
                AppLogger.error(PurchaseHelper.LOG_TAG, e.getMessage());
            }
        }
    }
}
