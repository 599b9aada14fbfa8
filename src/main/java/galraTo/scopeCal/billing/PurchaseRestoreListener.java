/*
 * Handles a purchases query in two steps. It first passes the whole list to
 * processQueriedPurchases under the activity's key, then processes each purchase on its own. A
 * purchase whose first product appears in skus is paired with the oldSkus entry at the same index,
 * so the two lists are read as parallel.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchaseRestoreListener implements PurchasesResponseListener {
    final BillingManager client;
    final Activity activity;
    final List skus;
    final List oldSkus;

    PurchaseRestoreListener(BillingManager client, Activity activity, List skus, List oldSkus) {
        this.client = client;
        this.activity = activity;
        this.skus = skus;
        this.oldSkus = oldSkus;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        client.processQueriedPurchases(client.getActivityKey(activity), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -112), list);
        if (list != null) {
            for (Purchase purchase : list) {
                if (purchase.getProducts().size() > 0) {
                    // Only the first product counts, and a purchase whose first product is not in
                    // skus is skipped.
                    int index = skus.indexOf(purchase.getProducts().get(0));
                    if (index != -1) {
                        // No old sku is passed when oldSkus is absent or too short; for example,
                        // index 2 with a two-item oldSkus passes null.
                        if (oldSkus == null || index >= oldSkus.size()) {
                            client.processPurchase(activity, purchase, null);
                        } else {
                            client.processPurchase(activity, purchase, (String) oldSkus.get(index));
                        }
                    }
                } else {
                    client.processPurchase(activity, purchase, null);
                }
            }
        }
    }
}
