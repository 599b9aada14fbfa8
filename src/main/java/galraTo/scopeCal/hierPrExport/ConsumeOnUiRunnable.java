/*
 * Runnable that checks whether a purchase's token still carries a stored marker in
 * BillingManager's pending-purchase map. If it does, it sends two records, one for the first
 * product and one for the order id, through componentIterator. It then removes the entry and saves
 * the map back, so the purchase is reported only once.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.scopeCal.billing.BillingManager;

import java.util.Map;

class ConsumeOnUiRunnable implements Runnable {

  final PurchaseHolder holder;

  ConsumeOnUiRunnable(PurchaseHolder holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    // Reports and clears a purchase whose token is still marked in the stored map.
    Map<String, String> map = BillingManager.loadPendingPurchases();
    // equals is called on the decrypted string, not on the map value, so a token with no entry
    // (null) gives false instead of throwing.
    if (StringDecryptor.decryptWithRandomAndKey(
        new byte[]{},
        (byte) 0x92,
        new byte[]{}).equals(map.get(holder.purchase.getPurchaseToken()))) {
      // Only the first product id is sent, so getProducts() must not be empty when the marker
      // matches.
      componentIterator.sendRecord(
          StringDecryptor.decryptWithRandomKey(
              new byte[]{},
              new byte[]{},
              (byte) 0x92),
          (String) holder.purchase.getProducts().get(0)
      );
      componentIterator.sendRecord(
          StringDecryptor.decryptWithRandomKey(
              new byte[]{},
              new byte[]{},
              (byte) 0x92),
          holder.purchase.getOrderId()
      );
      // The entry is removed and the map is saved again, so a later run finds no marker and does
      // not send the records again.
      map.remove(holder.purchase.getPurchaseToken());
      BillingManager.savePendingPurchases(map);
    }
  }
}
