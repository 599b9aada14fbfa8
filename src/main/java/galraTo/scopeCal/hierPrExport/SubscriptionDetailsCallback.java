/*
 * Billing callback that records how the product details query ended and releases skuDetailsLatch
 * on every path. A state change or an error leaves skuDetailsLoaded false, and an error also keeps
 * its BillingResult in lastBillingResult. A details list is logged, each entry is cached through
 * cacheSkuDetails and added to a sku-and-price summary, and only then is skuDetailsLoaded set to
 * true. Because every path counts down once, AwaitResultTask wakes whatever the outcome.
 */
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

class SubscriptionDetailsCallback extends PurchaseCallback {
  @Override
  public void onStateChanged(@NonNull final BillingEvent status, final boolean ownRequest) {

    smarPerPart.log(StringDecryptor.decryptWithRandomAndKey(
        new byte[]{},
        (byte) 0xc7,
        new byte[]{})
        + status.name());
    // A state change counts as no details, but it still releases the waiting thread.
    smarPerPart.skuDetailsLoaded = false;
    smarPerPart.skuDetailsLatch.countDown();
  }

  @Override
  public void onError(
      @NonNull final BillingEvent requestType,
      final BillingResult billingResult,
      final boolean checkConsume,
      final String message
  ) {
    smarPerPart.skuDetailsLoaded = false;
    AppLogger.verbose(
        smarPerPart.TAG,
        StringDecryptor.decryptRandomPrefixed(
            (byte) 0xc7,
            new byte[]{},
            new byte[]{})
            + message
    );
    // This is stored before the countdown, so a thread woken by the latch already sees it.
    smarPerPart.lastBillingResult = billingResult;
    smarPerPart.skuDetailsLatch.countDown();
  }

  @Override
  public void onSkuDetails(@NonNull final String type, @NonNull final List<SkuDetails> skuDetailsList, final boolean ownRequest) {
    // A null list still counts the latch down and leaves skuDetailsLoaded unchanged.
    if (skuDetailsList == null) {
      smarPerPart.log(StringDecryptor.decryptRandomPrefixed(
          (byte) 0xc7,
          new byte[]{}, new byte[]{}));
      smarPerPart.skuDetailsLatch.countDown();
      return;
    }
    StringBuffer sb = new StringBuffer();
    smarPerPart.log(
        StringDecryptor.decryptRandomPrefixed(
            (byte) 0xc7,
            new byte[]{},
            new byte[]{})
            + skuDetailsList.size());
    smarPerPart.log(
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
      SkuDetails details = skuDetailsList.get(i);
      // The format text from StringDecryptor receives the sku and the price, formatted in the
      // default locale.
      sb.append(String.format(
          Locale.getDefault(),
          StringDecryptor.decryptWithRandomAndKey(
              new byte[]{},
              (byte) 0xc7,
              new byte[]{}),
          details.getSku(),
          details.getPrice()
      ));
      // Entries are joined with newlines and none follows the last, so two entries give exactly
      // one newline.
      if (i != skuDetailsList.size() - 1) {
        sb.append("\n");
      }
      // Each entry is cached as it is formatted, so every entry is cached before skuDetailsLoaded
      // becomes true.
      smarPerPart.cacheSkuDetails(details);
    }
    smarPerPart.log(
        StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xc7) + sb.toString());
    // This is set before countDown, so the woken thread sees true.
    smarPerPart.skuDetailsLoaded = true;
    smarPerPart.skuDetailsLatch.countDown();
  }
}
