/*
 * Forwards an updated purchase to smarPerPart.dispatchPurchase with its JSON, signature, first
 * product id, order id and developer payload, after logging the product and the JSON.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.Purchase;

import app.util.logging.file.AppLogger;

class PurchaseUpdateTask implements Runnable {
  final Purchase purchase;

  PurchaseUpdateTask(Purchase purchase) {
    this.purchase = purchase;
  }

  @Override
  public void run() {
    // A purchase with no products is dropped with no log and no dispatch. With several products
    // only get(0) is logged and dispatched; for example, a purchase of [a, b] dispatches a.
    if (purchase.getProducts().size() > 0) {
      AppLogger.info(smarPerPart.TAG,
          StringDecryptor.decryptWithRandomAndKey(
              new byte[]{},
              (byte) 0xc6,
              new byte[]{})
              +
              purchase.getProducts().get(0));
      String originalJson = purchase.getOriginalJson();
      AppLogger.info(smarPerPart.TAG,
          StringDecryptor.decryptWithRandomAndKey(
              new byte[]{},
              (byte) 0xc6,
              new byte[]{}) +
              originalJson);
      smarPerPart.dispatchPurchase(originalJson, purchase.getSignature(),
          purchase.getProducts().get(0),
          purchase.getOrderId(),
          purchase.getDeveloperPayload());
    }
  }
}
