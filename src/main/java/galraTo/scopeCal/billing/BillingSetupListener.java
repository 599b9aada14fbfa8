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

    BillingSetupListener(BillingManager manager, String productType) {
        this.manager = manager;
        this.productType = productType;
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
                boolean isSubs = callback.sku.equals(productType);
                callback.onLoading(isSubs);
            }
            manager.loadSkuDetails(productType);
            manager.loadPurchaseHistory(productType);

            manager.queryPurchases(productType, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchases) {
                    manager.processQueriedPurchases(productType, StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) -44), purchases);
                }
            });
        }
        else {
            BillingManager.log(StringDecryptor.decipher((byte) -112, new byte[]{}, new byte[]{})+result.getResponseCode());
            BillingManager.log(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) -112)+result.getDebugMessage());
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean isSubs = callback.sku.equals(productType);
                callback.onError(BillingEvent.SETUP, result, isSubs, null);
            }
        }
    }

    final String productType;
    final BillingManager manager;
}
