/*
 * Request callback for an order check made on behalf of a PurchaseTokenCallback, which supplies
 * the product id, purchase and payload. Both outcomes first send records for the product id and
 * the order id through componentIterator. On success, the response JSON is merged with the owner's
 * payload JSON and passed to smarPerPart.onPurchaseVerified. Errors, including bad JSON, go to
 * smarPerPart.onOrderError.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.scopeCal.billing.BillingManager;
import app.core.common.callback.RequestCallback;
import app.util.logging.file.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

class OrderResultCallback implements RequestCallback {

  final PurchaseTokenCallback owner;

  OrderResultCallback(PurchaseTokenCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onError(int i, String s) {
    // The records are sent before the error is logged or forwarded, so they go out on every
    // failure.
    componentIterator.sendRecord(
        StringDecryptor.decryptRandomPrefixed((byte) 0xda,
            new byte[]{},
            new byte[]{}),
        owner.productId
    );
    componentIterator.sendRecord(
        StringDecryptor.decryptRandomPrefixed((byte) 0xda,
            new byte[]{},
            new byte[]{}),
        owner.purchase.getOrderId()
    );
    // The log line holds both the numeric code and the server message, joined by decrypted labels.
    AppLogger.error(
        smarPerPart.TAG,
        StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xda) + i
            + StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xda) + s);
    // The code i is passed on unchanged, but the message is replaced by a decrypted string, so the
    // caller never sees s.
    smarPerPart.onOrderError(i, StringDecryptor.decryptRandomPrefixed((byte) 0xda,
        new byte[]{},
        new byte[]{}));
  }

  @Override
  public void onSuccess(String s) {
    try {
      componentIterator.sendRecord(
          StringDecryptor.decryptRandomPrefixed((byte) 0xda,
              new byte[]{},
              new byte[]{}),
          owner.productId);
      componentIterator.sendRecord(
          StringDecryptor.decryptRandomPrefixed((byte) 0xda,
              new byte[]{},
              new byte[]{}),
          owner.purchase.getOrderId()
      );
      AppLogger.error(
          smarPerPart.TAG,
          StringDecryptor.decryptWithRandomAndKey(
              new byte[]{},
              (byte) 0xda,
              new byte[]{})
              + s
      );
      // Parsing s or owner.payload can throw JSONException, which goes to the catch below with
      // code -1. In that case onPurchaseVerified is never called.
      JSONObject js = new JSONObject(s);
      JSONObject payload = new JSONObject(owner.payload);
      js = BillingManager.mergeJson(payload, js);
      smarPerPart.onPurchaseVerified(owner.purchase, js.toString());
    } catch (JSONException e) {
      AppLogger.error(
          smarPerPart.TAG,
          StringDecryptor.decryptWithRandomKey(
              new byte[]{},
              new byte[]{},
              (byte) 0xda) + e.getMessage());
      smarPerPart.onOrderError(-0x1, e.getMessage());
    }
  }
}
