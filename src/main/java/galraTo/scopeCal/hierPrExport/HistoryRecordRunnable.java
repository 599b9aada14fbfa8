/*
 * Runnable that logs one purchase history record and passes its JSON, signature, first product id
 * and developer payload to smarPerPart.dispatchPurchase. Records with no products are skipped.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.PurchaseHistoryRecord;

import app.util.logging.file.AppLogger;

class HistoryRecordRunnable implements Runnable {
  final PurchaseHistoryRecord purchaseHistoryRecord;

  HistoryRecordRunnable(PurchaseHistoryRecord purchaseHistoryRecord) {
    this.purchaseHistoryRecord = purchaseHistoryRecord;
  }

  @Override
  public void run() {
    // This guard keeps getProducts().get(0) from failing on an empty list. Extra products past the
    // first are ignored.
    if (purchaseHistoryRecord.getProducts().size() > 0) {
      AppLogger.error(
          smarPerPart.TAG,
          StringDecryptor.decryptWithRandomAndKey(
              new byte[]{},
              (byte) 0xc6,
              new byte[]{}
          ) + purchaseHistoryRecord.getProducts().get(0)
      );
      // The fourth argument is always an empty string here, whatever the record holds.
      smarPerPart.dispatchPurchase(
          purchaseHistoryRecord.getOriginalJson(),
          purchaseHistoryRecord.getSignature(),
          purchaseHistoryRecord.getProducts().get(0),
          "",
          purchaseHistoryRecord.getDeveloperPayload()
      );
    }
  }
}
