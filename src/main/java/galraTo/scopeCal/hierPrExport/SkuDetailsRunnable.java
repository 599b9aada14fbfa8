/*
 * Runnable that passes a SkuDetails object's SKU, price, title and description to
 * smarPerPart.dispatchSkuDetails, in that order, when it runs.
 */
package galraTo.scopeCal.hierPrExport;

import com.android.billingclient.api.SkuDetails;

class SkuDetailsRunnable implements Runnable {
  final SkuDetails skuDetails;

  SkuDetailsRunnable(final SkuDetails skuDetails) {
    this.skuDetails = skuDetails;
  }

  @Override
  public void run() {
    // The fields are read when run executes, not when the object is built.
    smarPerPart.dispatchSkuDetails(skuDetails.getSku(), skuDetails.getPrice(), skuDetails.getTitle(),
        skuDetails.getDescription());

  }
}
