/*
 * Starts an asynchronous sku details query for one sku type. Without a billing client it tells
 * each callback that the SKU_DETAILS state changed, flagging the one whose sku equals the key, and
 * stops. Otherwise it copies the manager's in-app or subscription sku list, chosen by comparing
 * skuType with two StringDecryptor results, and sends the query with a SkuDetailsListener built
 * for the type and key.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class SkuQueryTask implements Runnable {
    SkuQueryTask(BillingManager manager, String key, String skuType) {
        this.manager = manager;
        this.key = key;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            for(PurchaseCallback callback : BillingManager.callbacks) {
                boolean ownRequest = callback.sku.equals(key);
                callback.onStateChanged(BillingEvent.SKU_DETAILS, ownRequest);
            }
            return;
        }
        // A fresh list is built on each run, so the query uses the manager's sku lists as they
        // stand when run is called.
        List<String> skuList = new ArrayList<>();
        if (skuType.equals(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) -112))) {
            skuList.addAll(BillingManager.inAppSkus);
        }
        else if (skuType.equals(StringDecryptor.decipher((byte) -112, new byte[]{}, new byte[]{}))) {
            skuList.addAll(BillingManager.subscriptionSkus);
        }
        // A type matching neither string, or an empty configured list, leaves skuList empty, so no
        // query is sent and no callback is told.
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList).setType(skuType);
            SkuDetailsResponseListener listener =
                    new SkuDetailsListener(manager, skuType, key);
            BillingManager.billingClient.querySkuDetailsAsync(builder.build(), listener);
        }
    }

    final String skuType;
    final String key;
    final BillingManager manager;
}
