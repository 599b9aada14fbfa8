/*
 * Base class that holds one Purchase for tasks such as SavePurchaseTask.
 */
package galraTo.scopeCal.hierPrExport;

import com.android.billingclient.api.Purchase;

class PurchaseHolder {
    final Purchase purchase;

    PurchaseHolder(Purchase purchase) {
        this.purchase = purchase;
    }
}
