/*
 * Routes one purchase to a restore path or a verify-and-deliver path, based on its first product
 * ID and on static state shared through smarPerPart. If the product is in fallbackPermission and
 * not in excludedProducts, a matching entry in BillingManager's stored purchases starts a new
 * owned-purchases query; on the UI thread, a product still owned is consumed, and otherwise the
 * stored one is delivered and removed from the saved map. Otherwise, a product listed in
 * pendingProducts is verified against the purchase JSON, delivered and completed on success, then
 * dropped from pendingProducts, while any other product goes to billingHelper.handlePurchase.
 * Exceptions are reported through onPurchaseError with code -1.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import galraTo.scopeCal.billing.BillingManager;
import app.util.logging.file.AppLogger;
import app.util.logging.file.StringUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the purchase twice: the Purchase object supplies the product, order and payload fields,
 * and the parsed JSON is used only for verification and the order-ID lookup.
 */
class PurchaseProcessor implements Runnable {
    final Purchase purchase;
    final JSONObject purchaseJson;

    PurchaseProcessor(Purchase purchase, JSONObject purchaseJson) {
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void run() {
        try {
            // The fallback path needs both sets to be non-null, so a null excludedProducts sends
            // even a fallback product to the verify path. get(0) throws on an empty product list,
            // and the outer catch reports that through onPurchaseError.
            if (smarPerPart.fallbackPermission != null && smarPerPart.fallbackPermission.contains(purchase.getProducts().get(0)) && smarPerPart.excludedProducts != null
                    && !smarPerPart.excludedProducts.contains(purchase.getProducts().get(0))) {
                // Maps product ID to a stored string, and every entry is logged before the lookup.
                // The query callback captures this same map, then removes from it and saves it, so
                // it is written later and asynchronously.
                Map storedPurchases = BillingManager.getStoredPurchases();
                Iterator iterator = storedPurchases.keySet().iterator();

                String storedProductId;
                while(iterator.hasNext()) {
                    storedProductId = (String)iterator.next();
                    AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-58) + storedProductId + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}) + (String)storedPurchases.get(storedProductId));
                }

                // When there is no stored entry for this product, the fallback path stops here:
                // nothing is delivered or consumed and no error is raised.
                if (storedPurchases.containsKey(purchase.getProducts().get(0))) {
                    AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-58) + (String)purchase.getProducts().get(0));
                    // Re-check the owned purchases before consuming or delivering the stored one
                    if (!smarPerPart.billingHelper.queryPurchases(smarPerPart.activity, new PurchasesResponseListener() {
                        // This is reached only if queryPurchases returned true, and its work is
                        // posted to the activity's UI thread. Delivery and the stored-map update
                        // therefore happen there, not on the thread running this Runnable.
                        public void onQueryPurchasesResponse(@NonNull BillingResult br, @NonNull final List<Purchase> purchases) {
                            smarPerPart.activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // A null list counts as a failed query and is reported with
                                    // code -1, and nothing is consumed or delivered.
                                    if (purchases == null) {
                                        AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-86, new byte[]{}));
                                        smarPerPart.onPurchaseError(-1, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-86));
                                    } else {
                                        // Compares only each owned purchase's first product ID and
                                        // stops at the first match. For example, if owned is [A,
                                        // B] and this purchase is B, the result is true on the
                                        // second item.
                                        boolean isAlreadyPurchased = false;
                                        Iterator iterator = purchases.iterator();

                                        while(iterator.hasNext()) {
                                            Purchase p = (Purchase)iterator.next();
                                            if (((String)p.getProducts().get(0)).equals(purchase.getProducts().get(0))) {
                                                isAlreadyPurchased = true;
                                                break;
                                            }
                                        }

                                        AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-86, new byte[]{}) + isAlreadyPurchased);
                                        // While the product is still owned, it is consumed rather
                                        // than delivered, and its stored entry stays in the map.
                                        if (isAlreadyPurchased) {
                                            AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-86));
                                            if (smarPerPart.billingHelper != null) {
                                                smarPerPart.billingHelper.consumePurchase(smarPerPart.activity, purchase);
                                            }
                                        } else {
                                            AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-86, new byte[]{}, new byte[]{}));
                                            // When the product is no longer owned, it is delivered
                                            // from the stored record, and then the entry is
                                            // removed and the map saved, so a later run finds no
                                            // stored entry for it.
                                            smarPerPart.deliverPurchase((String)purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                            storedPurchases.remove(purchase.getProducts().get(0));
                                            BillingManager.saveStoredPurchases(storedPurchases);
                                        }

                                    }
                                }
                            });
                        }
                    })) {
                        // A false return from queryPurchases means the query did not start, so the
                        // failure is reported at once with code -1.
                        AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}));
                        smarPerPart.onPurchaseError(-1, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-58));
                    }
                }
            } else {
                // The verify path needs billingHelper; without it, the purchase is only logged.
                AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}));
                if (smarPerPart.billingHelper != null) {
                    try {
                        AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-58) + (String)purchase.getProducts().get(0));
                        // Only products waiting on this flow are verified here; any other product
                        // is handed to billingHelper.handlePurchase.
                        if (smarPerPart.pendingProducts.contains(purchase.getProducts().get(0))) {
                            AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}) + (String)purchase.getProducts().get(0));
                            // Verification runs on the JSON form, and its result decides delivery
                            // in both the blank and the non-blank order-ID branches below.
                            boolean verificationSuccess = smarPerPart.verifyPurchase(this.purchaseJson);
                            // optString returns an empty string for a missing key, so a missing
                            // field counts as blank and takes the else branch.
                            String purchaseOrderId = this.purchaseJson.optString(StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}));
                            AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}) + purchaseOrderId);
                            boolean purchaseOrderIdEmpty = StringUtils.isBlank(purchaseOrderId);
                            if (!purchaseOrderIdEmpty) {
                                AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}) + verificationSuccess);
                                // The saved key is cleared, by storing an empty string, only when
                                // verification failed and the order ID equals one particular
                                // decoded value.
                                if (!verificationSuccess && StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}).equals(purchaseOrderId)) {
                                    BillingManager.savePublicKey("");
                                }

                                // Delivery and completePurchaseFlow run only after successful
                                // verification; a failed check delivers nothing but still removes
                                // the product from pendingProducts below.
                                if (verificationSuccess) {
                                    AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-58) + (String)purchase.getProducts().get(0));
                                    smarPerPart.deliverPurchase((String)purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    smarPerPart.completePurchaseFlow();
                                }
                            } else {
                                AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}) + (String)purchase.getProducts().get(0));
                                AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-58, new byte[]{}, new byte[]{}) + purchase.getOrderId());
                                AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}) + purchase.getDeveloperPayload());
                                // With a blank order ID, the same deliver-and-complete step runs,
                                // again only on successful verification, with extra logging of the
                                // IDs and payload.
                                if (verificationSuccess) {
                                    smarPerPart.deliverPurchase((String)purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    smarPerPart.completePurchaseFlow();
                                    AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)-58) + (String)purchase.getProducts().get(0));
                                }
                            }

                            // The product is removed whatever the verification result, so a later
                            // purchase of the same product goes to handlePurchase unless something
                            // adds it back to pendingProducts.
                            smarPerPart.pendingProducts.remove(purchase.getProducts().get(0));
                            AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}));
                        } else {
                            AppLogger.info(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}) + (String)purchase.getProducts().get(0));
                            smarPerPart.billingHelper.handlePurchase(smarPerPart.activity, purchase);
                        }
                    } catch (Exception e) {
                        // Exceptions in the verify path are logged and reported with code -1, and
                        // getMessage may return null.
                        AppLogger.error(smarPerPart.TAG, e.getMessage());
                        smarPerPart.onPurchaseError(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures in the initial checks and the fallback path, such as get(0) on an
            // empty product list, and reports them with code -1.
            smarPerPart.onPurchaseError(-1, e.getMessage());
            AppLogger.error(smarPerPart.TAG, e.getMessage());
        }

    }
}
