/*
 * Passes a purchases query result to processQueriedPurchases with the activity's key and a fixed
 * decrypted string. Unlike PurchaseRestoreListener, it does not process single purchases.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class QueryPurchasesListener implements PurchasesResponseListener {
    final BillingManager client;
    final Activity activity;
    QueryPurchasesListener(BillingManager client, Activity activity) {
        this.client = client;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // The billing result is not inspected, so the list is passed on whatever the response code
        // is.
        client.processQueriedPurchases(client.getActivityKey(activity), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -112), list);
    }
}
