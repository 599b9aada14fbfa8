/*
 * Logs the collected text, then sends the purchase's JSON, signature, order id and payload,
 * together with the given sku, to smarPerPart.dispatchPurchase.
 */
package galraTo.scopeCal.hierPrExport;

import com.android.billingclient.api.Purchase;

/**
 * Hands an in-app purchase, kept among the purchases in progress, to the engine, which
 * delivers it back through compilerChec.
 */
class SavePurchaseTask extends PurchaseHolder implements Runnable {
    final PurchaseCallbackImpl callback;
    final String sku;
    final StringBuffer log;

    SavePurchaseTask(PurchaseCallbackImpl callback, Purchase purchase, String sku, StringBuffer log) {
        super(purchase);
        this.callback = callback;
        // The sku is passed in rather than read from the purchase, so this value is the one
        // dispatched.
        this.sku = sku;
        this.log = log;
    }

    @Override
    public void run() {
        // log is read once here, so any text appended after this point is not logged.
        smarPerPart.logMessage(log.toString());
        smarPerPart.dispatchPurchase(purchase.getOriginalJson(), purchase.getSignature(), sku,
                purchase.getOrderId(), purchase.getDeveloperPayload());
    }
}
