/*
 * Stand-in for Play Billing's PurchasesResponseListener (Play Billing is not served by any registry):
 * the billing client calls it back on the main thread (see BillingClient).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
