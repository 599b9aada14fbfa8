/*
 * Checks the billing connection first, then resets the restore state and starts both the history
 * query and the saved-purchase restore.
 */
package galraTo.scopeCal.hierPrExport;

/**
 * Restores what the player owns: the purchase history and the saved purchase each report their
 * products to the engine; when both are done and nothing is owned, the engine hears that too.
 */
class RestorePurchasesTask implements Runnable {
    @Override
    public void run() {
        if (smarPerPart.billingManager == null || !smarPerPart.connected) {
            // Without a manager or connection nothing is reset; error -1 goes to reportItemError.
            smarPerPart.reportItemError(-1, "billing not connected");
            return;
        }
        // The products are cleared and both flags reset before the queries start, so nothing from
        // a previous run is counted.
        smarPerPart.ownedProducts.clear();
        smarPerPart.queryDone = false;
        smarPerPart.restoreDone = false;
        smarPerPart.queryPurchaseHistory(smarPerPart.activity);
        smarPerPart.restorePurchases(smarPerPart.activity);
    }
}
