/*
 * Base listener for billing events whose methods do nothing, so a subclass overrides only the
 * events it needs. Two hooks return fixed answers: shouldRetryPurchase returns false and
 * isPurchaseValid returns true. The ownRequest flags tell a callback whether an event concerns its
 * own sku.
 */
package galraTo.scopeCal.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class PurchaseCallback {
    /**
     * ConsumeListener compares this with the consumed sku using equals, so it should be set before
     * a consume result arrives.
     */
    public String sku = null;

    public boolean shouldRetryPurchase(@NonNull String stage, @NonNull Purchase purchase, boolean ownRequest) {
        return false;
    }

    public void onStateChanged(@NonNull BillingEvent state, boolean ownRequest) {
    }

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> history) {
    }

    public void onPurchaseUpdated(Purchase purchase) {
    }

    public boolean isPurchaseValid(@NonNull Purchase data, boolean b) {
        return true;
    }

    public void onSetupFinished() {
    }

    public void onConsumed(Purchase purchase, @NonNull String outToken, boolean ownRequest) {
    }

    public void onError(@NonNull BillingEvent state, BillingResult billingResult, boolean ownRequest, String skuHint) {
    }

    public void onPurchased(Purchase purchase, boolean ownRequest) {
    }

    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> details, boolean ownRequest) {
    }

    public void onLoading(boolean ownRequest) {
    }
}
