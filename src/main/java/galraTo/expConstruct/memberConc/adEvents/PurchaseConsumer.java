/*
 * Consumer adapter that forwards each PurchaseData it receives to
 * AnalyticsTracker.trackTransaction.
 */
package galraTo.expConstruct.memberConc.adEvents;

import java.util.function.Consumer;

class PurchaseConsumer implements Consumer<PurchaseData> {
    @Override
    public void accept(PurchaseData purchaseEvent) {
        AnalyticsTracker.trackTransaction(purchaseEvent);
    }
}
