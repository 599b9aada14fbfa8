/*
 * Handles the result of the first purchase step, then runs server verification through
 * BillingManager.verifyPurchase. The order info from onSuccess is stored in smarPerPart.orderInfo
 * before it is sent, so other code sees it as shared state. When verification succeeds, the
 * response JSON is merged with the purchase payload. The purchase's products are then added to
 * smarPerPart.ownedProducts, and the purchase is reported as verified if
 * smarPerPart.isPurchaseValid accepts it. Each failure path ends in smarPerPart.onPurchaseError.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.Purchase;

import galraTo.scopeCal.billing.BillingManager;
import galraTo.scopeCal.billing.ResultCallback;
import app.core.common.callback.RequestCallback;
import app.util.logging.file.AppLogger;

import host.bridge.api.HostContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the context, SKU, Purchase and payload JSON string that the verification callback needs
 * later.
 */
class PurchaseResultCallback implements ResultCallback {
  final HostContext framework;
  final String sku;
  final Purchase purchase;
  final String payload;

  PurchaseResultCallback(
      HostContext framework,
      String sku,
      Purchase purchase,
      String payload) {
    this.framework = framework;
    this.sku = sku;
    this.purchase = purchase;
    this.payload = payload;
  }

  @Override
  public void onFail(String msg) {
    AppLogger.verbose(smarPerPart.TAG,
        StringDecryptor.decryptWithRandomAndKey(
            new byte[]{}, (byte) 0xc7,
            new byte[]{})
            + msg);
    smarPerPart.onPurchaseError(-1, msg);
  }

  @Override
  public void onSuccess(String result) {
    // This is written before verifyPurchase runs, and the stored value is the one sent to the
    // server.
    smarPerPart.orderInfo = result;
    AppLogger.error(smarPerPart.TAG,
        StringDecryptor.decryptRandomPrefixed(
            (byte) 0xc7,
            new byte[]{},
            new byte[]{})
            + smarPerPart.orderInfo);
    try {
      BillingManager.verifyPurchase(
          framework,
          sku,
          purchase.getPurchaseToken(),
          smarPerPart.orderInfo,
          new RequestCallback() {

            // The message passed to onPurchaseError is a decrypted prefix plus s. The logged
            // version also includes the code i.
            @Override
            public void onError(int i, String s) {
              AppLogger.error(
                  smarPerPart.TAG,
                  StringDecryptor.decryptRandomPrefixed(
                      (byte) 0x6d,
                      new byte[]{},
                      new byte[]{})
                      + i
                      + StringDecryptor.decryptWithRandomAndKey(
                      new byte[]{},
                      (byte) 0x6d,
                      new byte[]{}) + s);
              smarPerPart.onPurchaseError(i, StringDecryptor.decryptRandomPrefixed(
                  (byte) 0x6d,
                  new byte[]{},
                  new byte[]{}) + s);
            }

            @Override
            public void onSuccess(String s) {
              try {
                AppLogger.error(
                    smarPerPart.TAG,
                    StringDecryptor.decryptWithRandomAndKey(
                        new byte[]{},
                        (byte) 0x6d,
                        new byte[]{}) + s);
                // The payload string must be valid JSON. If it is not, the catch reports code -1
                // and finishPurchase is not called.
                JSONObject jsObject = new JSONObject(s);
                JSONObject payloadObj =
                    new JSONObject(PurchaseResultCallback.this.payload);
                jsObject = BillingManager.mergeJson(payloadObj, jsObject);
                // Products are added to ownedProducts before the validity check, so they are
                // recorded even when isPurchaseValid rejects the merged JSON.
                smarPerPart.ownedProducts.addAll(
                    PurchaseResultCallback.this.purchase.getProducts()
                );
                if (smarPerPart.isPurchaseValid(jsObject)) {
                  smarPerPart.onPurchaseVerified(
                      PurchaseResultCallback.this.purchase,
                      jsObject.toString()
                  );
                }
                // These run whether or not isPurchaseValid passed, so the purchase is finished in
                // both cases.
                smarPerPart.purchaseVerified = true;
                smarPerPart.finishPurchase();
              } catch (JSONException e) {
                smarPerPart.onPurchaseError(-1, e.getMessage());
                AppLogger.error(
                    smarPerPart.TAG,
                    e.getMessage()
                );
              }
            }
          }
      );
    } catch (Exception ex) {
      // This catches any exception thrown while verifyPurchase is being called and reports it with
      // code -1.
      smarPerPart.onPurchaseError(-1, ex.getMessage());
      AppLogger.error(
          smarPerPart.TAG,
          ex.getMessage()
      );
    }
  }
}
