package galraTo.scopeCal.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class PurchaseCallback {
    public String sku = null;

    public boolean shouldRetryPurchase(@NonNull String sku2, @NonNull Purchase purchase, boolean specificSku) {
        return false;
    }

    public void onStateChanged(@NonNull BillingEvent state, boolean b2) {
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

    public void onConsumed(Purchase purchase, @NonNull String outToken, boolean b2) {
    }

    public void onError(@NonNull BillingEvent state, BillingResult billingResult, boolean b2, String skuHint) {
    }

    public void onPurchased(Purchase data, boolean b) {
    }

    public void onSkuDetails(@NonNull String s, @NonNull List<SkuDetails> details, boolean b2) {
    }

    public void onLoading(boolean b) {
    }
}
