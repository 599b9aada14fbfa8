/*
 * Handles the purchases returned for a PurchaseQueryListener host. A null or empty list goes to
 * onNoPurchases; otherwise each purchase is checked in turn. When saved purchase JSON exists, a
 * hash of it is added to it and it is rebuilt as a Purchase. That purchase is accepted only if its
 * product field equals the first product id and the signature check passes. Every other case goes
 * to handlePurchaseFallback.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.Purchase;

import galraTo.scopeCal.billing.BillingManager;
import app.util.logging.file.StringUtils;
import app.util.logging.file.AppLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PurchaseTask implements Runnable {
    final PurchaseQueryListener host;
    final List purchases;

    PurchaseTask(PurchaseQueryListener listener, List purchases) {
        this.host = listener;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        List list = this.purchases;
        if (list == null || list.size() == 0) {
            smarPerPart.onNoPurchases(this.host.activity);
        } else {
            for (Purchase purchase : (List<Purchase>) this.purchases) {
                smarPerPart.logDebug(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 42, new byte[]{}) + purchase.toString());
                if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                    smarPerPart.reportPurchaseError(-1, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}));
                    // Returning here also skips every later purchase in the list, not just this
                    // one.
                    return;
                }
                // Only the first product id is compared later; any further ids are not checked.
                String str = (String) purchase.getProducts().get(0);
                String originalJson = purchase.getOriginalJson();
                // The saved JSON is read again for each purchase, and each one is compared against
                // it.
                String savedJson = BillingManager.getSavedPurchaseJson();
                if (StringUtils.isBlank(savedJson)) {
                    smarPerPart.handlePurchaseFallback(this.host.activity, purchase, str, originalJson);
                } else {
                    try {
                        JSONObject jSONObject = new JSONObject(savedJson);
                        // The hash is computed before the put below, so it covers the JSON without
                        // the new key.
                        String payloadHash = smarPerPart.generatePayloadHash(jSONObject);
                        jSONObject.put(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}), payloadHash);
                        AppLogger.error(smarPerPart.LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 42) + jSONObject.toString());
                        // Built with an empty signature argument; the check below works on the
                        // JSON object instead.
                        Purchase purchase2 = new Purchase(jSONObject.toString(), "");
                        // The signature check runs even when the product id does not match
                        boolean verified = smarPerPart.verifySignature(jSONObject);
                        if (jSONObject.optString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 42, new byte[]{})).equals(str) && verified) {
                            smarPerPart.purchasedProducts.addAll(purchase2.getProducts());
                            smarPerPart.onPurchaseVerified(purchase2, savedJson);
                        } else {
                            smarPerPart.handlePurchaseFallback(this.host.activity, purchase, str, originalJson);
                        }
                    } catch (JSONException e) {
                        AppLogger.error(smarPerPart.LOG_TAG, e.getMessage());
                    }
                }
            }
        }
    }
}
