/*
 * Task that queries details for every configured sku of one type and hands the reply to a
 * SkuDetailsResponseHandler built around this task. The type string is compared with two decrypted
 * strings to choose between the in-app and subscription sku lists.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

class SkuQueryRunnable implements Runnable {
    final BillingManager client;
    final PurchaseCallback listener;
    final String skuType;
    SkuQueryRunnable(BillingManager client, PurchaseCallback listener, String skuType) {
        this.client = client;
        this.listener = listener;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            // Unlike SkuDetailsQuery, this task reports a missing client to the listener as
            // CLIENT_MISSING.
            listener.onStateChanged(BillingEvent.CLIENT_MISSING, true);
            return;
        }
        ArrayList skus = new ArrayList();
        if (skuType.equals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -112))) {
            skus.addAll(BillingManager.inAppSkus);
        } else if (skuType.equals(StringDecryptor.decryptRandomPrefixed((byte) -112, new byte[]{}, new byte[]{}))) {
            skus.addAll(BillingManager.subscriptionSkus);
        }
        // A type that matches neither string, or an empty sku list, sends no query and triggers no
        // callback.
        if (!skus.isEmpty()) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skus).setType(skuType);
            BillingManager.billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseHandler(this));
        }
    }
}
