/*
 * Receives the owned-purchase query result, queues a PurchaseTask on the activity's UI thread, and
 * counts down the skuDetailsLatch that AwaitResultTask waits on.
 */
package galraTo.scopeCal.hierPrExport;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import calvoLor.enclDirectory.repFieldFile.HostActivity;

/**
 * The owned purchases go to PurchaseTask on the UI thread; then the query counts as done.
 */
class PurchaseQueryListener implements PurchasesResponseListener {
    final HostActivity activity;

    PurchaseQueryListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
        // runOnUiThread may only queue the task, so the latch can reach zero before PurchaseTask
        // has run.
        activity.runOnUiThread(new PurchaseTask(this, purchases));
        // The latch may not be set; this check lets the listener run without it.
        if (smarPerPart.skuDetailsLatch != null) {
            smarPerPart.skuDetailsLatch.countDown();
        }
    }
}
