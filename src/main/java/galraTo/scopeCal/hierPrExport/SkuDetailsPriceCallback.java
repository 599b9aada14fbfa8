/*
 * Handles the product details query made for one purchase. With no details it logs the billing
 * debug message and stops. Otherwise it passes the sku, data and signature, with the first
 * product's price and currency, to componentIterator.trackEvent.
 */
package galraTo.scopeCal.hierPrExport;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import galraTo.multSave.gaInstLval.componentIterator;

import java.util.List;

/**
 * Tracks a purchase with its price, once the product's details have come.
 */
class SkuDetailsPriceCallback implements SkuDetailsResponseListener {
    final PurchaseCallbackImpl callback;
    final Purchase purchase;
    final String sku;
    final String data;
    final String signature;

    SkuDetailsPriceCallback(PurchaseCallbackImpl callback, Purchase purchase, String sku, String data, String signature) {
        this.callback = callback;
        this.purchase = purchase;
        this.sku = sku;
        this.data = data;
        this.signature = signature;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // An empty or null list ends here, so that purchase is never tracked.
        if (details == null || details.isEmpty()) {
            smarPerPart.logMessage(result.getDebugMessage());
            return;
        }
        SkuDetails product = details.get(0);
        // Prices come in micros, so 990000 becomes 0.99 in the product's currency code; only the
        // first details entry is used.
        componentIterator.trackEvent(sku, data, signature,
                product.getPriceAmountMicros() / 1000000.0, product.getPriceCurrencyCode());
    }
}
