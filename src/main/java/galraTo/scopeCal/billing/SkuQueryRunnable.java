package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

class SkuQueryRunnable implements Runnable {
    final BillingManager client;
    final PurchaseCallback listener;
    final String skuType;
    SkuQueryRunnable(BillingManager billingManager, PurchaseCallback skuDetailsListener, String str) {
        client = billingManager;
        listener = skuDetailsListener;
        skuType = str;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            listener.onStateChanged(BillingEvent.CLIENT_MISSING, true);
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (skuType.equals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -112))) {
            arrayList.addAll(BillingManager.inAppSkus);
        } else if (skuType.equals(StringDecryptor.decryptRandomPrefixed((byte) -112, new byte[]{}, new byte[]{}))) {
            arrayList.addAll(BillingManager.subSkus);
        }
        if (!arrayList.isEmpty()) {
            SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
            newBuilder.setSkusList(arrayList).setType(skuType);
            BillingManager.billingClient.querySkuDetailsAsync(newBuilder.build(), new SkuDetailsResponseHandler(this));
        }
    }
}
