package galraTo.scopeCal.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class SkuDetailsQuery implements Runnable {
    final BillingManager client;
    final String sku;
    final String skuType;
    final SkuDetailsResponseListener listener;
    SkuDetailsQuery(BillingManager billingManager, String str, String str2, SkuDetailsResponseListener skuDetailsResponseListener) {
        client = billingManager;
        sku = str;
        skuType = str2;
        listener = skuDetailsResponseListener;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(sku);
        if (arrayList.isEmpty()) {
            return;
        }
        SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
        newBuilder.setSkusList(arrayList).setType(skuType);
        BillingManager.billingClient.querySkuDetailsAsync(newBuilder.build(), listener);
    }
}
