/*
 * As a Runnable, forwards a purchase to native code when it names at least one product: it logs
 * the first product ID and the raw purchase JSON, stores that JSON through
 * BillingManager.savePublicKey, and then passes the JSON, signature, first product ID, order ID
 * and developer payload to smarPerPart.applicationScrNative.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.Purchase;

import galraTo.scopeCal.billing.BillingManager;
import app.util.logging.file.AppLogger;

class NativePurchaseReporter implements Runnable {
    final Purchase purchase;
    final String purchaseJson;

    NativePurchaseReporter(Purchase purchase, String purchaseJson) {
        this.purchase = purchase;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void run() {
        // A purchase with an empty product list is skipped with no log or error, and only the
        // first product ID is reported even when several are listed.
        if (this.purchase.getProducts().size() > 0) {
            AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}) + this.purchase.getProducts().get(0));
            AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}) + this.purchaseJson);
            String signature = this.purchase.getSignature();
            String productId = this.purchase.getProducts().get(0);
            String orderId = this.purchase.getOrderId();
            String developerPayload = this.purchase.getDeveloperPayload();
            BillingManager.savePublicKey(this.purchaseJson);
            smarPerPart.applicationScrNative(this.purchaseJson, signature, productId, orderId, developerPayload);
        }

    }
}
