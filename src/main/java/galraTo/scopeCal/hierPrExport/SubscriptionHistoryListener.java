/*
 * Sets historyQueried whatever the result, then logs the response code and the number of records.
 */
package galraTo.scopeCal.hierPrExport;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

/**
 * Marks the subscription history as queried.
 */
class SubscriptionHistoryListener implements PurchaseHistoryResponseListener {
    @Override
    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records) {
        smarPerPart.historyQueried = true;
        // A null record list logs as count 0; for example, code 0 with three records logs "0 3".
        smarPerPart.logTimed(result.getResponseCode() + " " + (records == null ? 0 : records.size()));
    }
}
