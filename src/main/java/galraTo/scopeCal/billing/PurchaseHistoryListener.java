/*
 * Forwards a purchase history query result to every registered callback. Each callback gets the
 * full record list only when the code is OK and the list is non-null. Any other outcome, including
 * OK with a null list, becomes a PURCHASE_HISTORY error with no type.
 */
package galraTo.scopeCal.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {

    public PurchaseHistoryListener(BillingManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result,
                                            List<PurchaseHistoryRecord> purchasesList) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                purchasesList != null) {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                // Every callback receives the same list with no ownRequest flag, whichever key
                // started the query.
                callback.onPurchaseHistory(purchasesList);
            }
        }
        else {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean ownRequest = callback.sku.equals(key);
                callback.onError(BillingEvent.PURCHASE_HISTORY, result, ownRequest, null);
            }
        }
    }

    private String key;
    final BillingManager manager;
}
