/*
 * Processes purchase updates reported by the billing client. For an OK result with a list, each
 * purchase is checked once per callback in BillingManager.callbacks. Tokens already marked in the
 * manager's token map are skipped. Purchased items are consumed or acknowledged depending on their
 * resolved type, payment validity and the autoAcknowledge flag. Pending purchases have their token
 * recorded and the map saved. Any other result is logged when debug logging is on and reported as
 * a PURCHASE_UPDATE error to every callback. productType should be set before updates arrive,
 * since it picks the subscribed callback and is passed to consume and acknowledge.
 */
package galraTo.scopeCal.billing;

import app.resources2.StringDecryptor;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.util.logging.file.AppLogger;

import java.util.List;
import java.util.Map;

class PurchaseUpdateListener implements PurchasesUpdatedListener {

    PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                    @Nullable List<Purchase> purchases) {
        BillingManager.log(StringDecryptor.decrypt(new byte[]{}, (byte) 37, new byte[]{})+billingResult.getResponseCode()+billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // The callback loop is inside the purchase loop, so the body below runs once per
                // callback for each purchase; with three callbacks and two purchases it runs six
                // times.
                for(PurchaseCallback callback : BillingManager.callbacks) {
                    // Skip purchases whose token carries the stored marker
                    Map<String, String> tokens = BillingManager.getTokenMap();
                    if ((StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{})).equals(tokens.get(purchase.getPurchaseToken()))) {
                        BillingManager.log(StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                        continue;
                    }
                    // isSubs is true only for a callback whose sku equals productType, and only
                    // such callbacks reach the consume or acknowledge branch; the validity check
                    // still runs for every callback.
                    boolean isSubs = callback.sku.equals(productType);
                    boolean paymentValid = callback.isPurchaseValid(purchase, isSubs);
                    if (isSubs && (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) &&
                            purchase.getSkus().size() > 0) {
                        String skuType = manager.resolveType(purchase.getProducts().get(0));
                        BillingManager.log(StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{})+purchase.getProducts().toString() + StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 37)+skuType);
                        // While processingPaused is set, purchased items are logged but neither
                        // consumed nor acknowledged, and the loop moves on to the next callback.
                        if (BillingManager.processingPaused) {
                            continue;
                        }
                        if (StringDecryptor.decrypt(new byte[]{}, (byte) 37, new byte[]{}).equals(skuType)) {
                            // For this type a valid payment is consumed; an invalid one is only
                            // acknowledged, and only when autoAcknowledge is on and the purchase
                            // is not yet acknowledged.
                            if (paymentValid) {
                                BillingManager.log(StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 37));
                                manager.consumePurchase(productType, purchase);
                            }
                            else if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.log(StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{}) + skuType);
                                manager.acknowledgePurchase(productType, purchase);
                            }
                        }
                        else if (StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 37).equals(skuType)){
                            if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.log(StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{}) + skuType);
                                manager.acknowledgePurchase(productType, purchase);
                            }
                        }
                    }
                    else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        // Remember the pending purchase's token
                        Map<String,String> map = BillingManager.getTokenMap();
                        // The stored value comes from the same StringDecryptor call the skip check
                        // compares against, so a later pass over this token takes the skip path.
                        map.put(purchase.getPurchaseToken(), StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{}));
                        // The map is saved straight away, and getTokenMap is fetched again on each
                        // callback iteration, after any save from an earlier one.
                        BillingManager.saveTokenMap(map);
                        AppLogger.log(StringDecryptor.decrypt(new byte[]{}, (byte) 37, new byte[]{}), StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{})+purchase.getSkus().toString());
                        BillingManager.log(StringDecryptor.decipher((byte) 37, new byte[]{}, new byte[]{})+purchase.getSkus().toString());
                    }

                }
            }
        } else {
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecryptor.decrypt(new byte[]{}, (byte) 37, new byte[]{})+billingResult.getResponseCode() + StringDecryptor.unmask(new byte[]{}, new byte[]{}, (byte) 37)+billingResult.getDebugMessage());
            }
            for(PurchaseCallback callback : BillingManager.callbacks) {
                // Errors flag callbacks by productType rather than by a request key.
                boolean isSubs = callback.sku.equals(productType);
                callback.onError(BillingEvent.PURCHASE_UPDATE, billingResult, isSubs, null);
            }
        }
    }

    public String productType;
    final BillingManager manager;
}
