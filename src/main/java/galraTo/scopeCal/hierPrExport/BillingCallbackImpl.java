package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import galraTo.scopeCal.billing.BillingEvent;
import galraTo.scopeCal.billing.PurchaseCallback;
import app.util.logging.file.AppLogger;

import java.util.List;
import java.util.Locale;

class BillingCallbackImpl extends PurchaseCallback {
  @Override
  public void onStateChanged(@NonNull final BillingEvent status, final boolean checkConsume) {

    StoreManager.log(StringDecryptor.decryptWithRandomAndKey(
        new byte[]{},
        (byte) 0xc7,
        new byte[]{})
        + status.name());
    StoreManager.skuDetailsLoaded = false;
    StoreManager.skuDetailsLatch.countDown();
  }

  @Override
  public void onError(
      @NonNull final BillingEvent requestType,
      final BillingResult billingResult,
      final boolean checkConsume,
      final String message
  ) {
    StoreManager.skuDetailsLoaded = false;
    AppLogger.verbose(
        StoreManager.TAG,
        StringDecryptor.decryptRandomPrefixed(
            (byte) 0xc7,
            new byte[]{},
            new byte[]{})
            + message
    );
    StoreManager.lastBillingResult = billingResult;
    StoreManager.skuDetailsLatch.countDown();
  }

  @Override
  public void onSkuDetails(@NonNull final String type, @NonNull final List<SkuDetails> skuDetailsList, final boolean checkConsume) {
    if (skuDetailsList == null) {
      StoreManager.log(StringDecryptor.decryptRandomPrefixed(
          (byte) 0xc7,
          new byte[]{}, new byte[]{}));
      StoreManager.skuDetailsLatch.countDown();
      return;
    }
    StringBuffer sb = new StringBuffer();
    StoreManager.log(
        StringDecryptor.decryptRandomPrefixed(
            (byte) 0xc7,
            new byte[]{},
            new byte[]{})
            + skuDetailsList.size());
    StoreManager.log(
        StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xc7)
            + skuDetailsList.toString());
    sb.append(
        StringDecryptor.decryptRandomPrefixed(
            (byte) 0xc7,
            new byte[]{},
            new byte[]{})
            + type
            + StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xc7));
    for (int i = 0; i < skuDetailsList.size(); i++) {
      SkuDetails sd = skuDetailsList.get(i);
      sb.append(String.format(
          Locale.getDefault(),
          StringDecryptor.decryptWithRandomAndKey(
              new byte[]{},
              (byte) 0xc7,
              new byte[]{}),
          sd.getSku(),
          sd.getPrice()
      ));
      if (i != skuDetailsList.size() - 1) {
        sb.append("\n");
      }
      StoreManager.cacheSkuDetails(sd);
    }
    StoreManager.log(
        StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xc7) + sb.toString());
    StoreManager.skuDetailsLoaded = true;
    StoreManager.skuDetailsLatch.countDown();
  }
}
