package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.billing.BillingManager;

/**
 * Creates the billing manager for the engine's products, registers the app's billing callbacks
 * and connects to the billing service; the setup's result reaches the engine from the callbacks.
 */
class InitTask implements Runnable {
    @Override
    public void run() {
        if (smarPerPart.billingManager != null) {
            smarPerPart.billingManager.endConnection(smarPerPart.activity);
        }
        BillingManager manager = new BillingManager(smarPerPart.activity, smarPerPart.inAppSkus,
                smarPerPart.subscriptionSkus, smarPerPart.cachePathFor(smarPerPart.activity));
        smarPerPart.billingManager = manager;
        smarPerPart.billingClient = manager;
        smarPerPart.billingHelper = manager;
        smarPerPart.skuHelper = manager;
        manager.addCallback(smarPerPart.activity, new PurchaseCallbackImpl(smarPerPart.activity));
        manager.startConnection(smarPerPart.activity);
    }
}
