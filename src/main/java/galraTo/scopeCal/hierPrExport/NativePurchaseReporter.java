package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import com.android.billingclient.api.Purchase;

import galraTo.scopeCal.billing.BillingManager;
import app.util.logging.file.AppLogger;

class NativePurchaseReporter implements Runnable {
    final Purchase purchase;
    final String publicKey;

    NativePurchaseReporter(Purchase purchase, String publicKey) {
        this.purchase = purchase;
        this.publicKey = publicKey;
    }

    @Override
    public void run() {
        if (this.purchase.getProducts().size() > 0) {
            AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}) + (String)this.purchase.getProducts().get(0));
            AppLogger.error(smarPerPart.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)-58, new byte[]{}) + this.publicKey);
            String signature = this.purchase.getSignature();
            String productId = (String)this.purchase.getProducts().get(0);
            String orderId = this.purchase.getOrderId();
            String developerPayload = this.purchase.getDeveloperPayload();
            BillingManager.savePublicKey(this.publicKey);
            smarPerPart.applicationScrNative(this.publicKey, signature, productId, orderId, developerPayload);
        }

    }
}
