package galraTo.scopeCal.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {

    public PurchaseHistoryListener(BillingManager manager, String productType) {
        this.manager = manager;
        this.productType = productType;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result,
                                            List<PurchaseHistoryRecord> purchasesList) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                purchasesList != null) {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                callback.onPurchaseHistory(purchasesList);
            }
        }
        else {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean isSubs = callback.sku.equals(productType);
                callback.onError(BillingEvent.PURCHASE_HISTORY, result, isSubs, null);
            }
        }
    }

    private String productType;
    final BillingManager manager;
}
