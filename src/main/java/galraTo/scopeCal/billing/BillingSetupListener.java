/*
 * Reacts to the outcome of connecting the billing client for one request key. On success it tells
 * every callback in the static BillingManager.callbacks list that loading has begun, then asks the
 * manager for sku details, purchase history and current purchases, and hands the purchase query
 * result to processQueriedPurchases. On failure it logs the response code and debug message and
 * reports a SETUP error to each callback. A disconnect reports onSetupFinished to all callbacks
 * and logs, and nothing in this class reconnects.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class BillingSetupListener implements BillingClientStateListener {

    BillingSetupListener(BillingManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void onBillingServiceDisconnected() {
        for(PurchaseCallback callback : BillingManager.callbacks) {
            callback.onSetupFinished();
        }
        BillingManager.log(StringDecryptor.decrypt(new byte[]{}, (byte) -112, new byte[]{}));
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                // ownRequest is true only for the callback whose sku equals this listener's key,
                // so each callback can tell its own request from one started for another sku.
                boolean ownRequest = callback.sku.equals(key);
                callback.onLoading(ownRequest);
            }
            // The three requests are issued back to back without waiting, so their results may
            // arrive in any order through their own listeners.
            manager.loadSkuDetails(key);
            manager.loadPurchaseHistory(key);

            manager.queryPurchases(key, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
                    manager.processQueriedPurchases(key, StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) -44), purchases);
                }
            });
        }
        else {
            BillingManager.log(StringDecryptor.decipher((byte) -112, new byte[]{}, new byte[]{})+result.getResponseCode());
            BillingManager.log(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) -112)+result.getDebugMessage());
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean ownRequest = callback.sku.equals(key);
                callback.onError(BillingEvent.SETUP, result, ownRequest, null);
            }
        }
    }

    final String key;
    final BillingManager manager;
}
