package galraTo.expConstruct.memberConc.adEvents;

import java.util.function.Consumer;

class AdDataConsumer implements Consumer<PurchaseEvent> {
    @Override
    public void accept(PurchaseEvent purchaseEvent) {
        AdEventManager.trackPurchase(purchaseEvent);
    }
}
