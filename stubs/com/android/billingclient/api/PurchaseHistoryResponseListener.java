/*
 * Stand-in for Play Billing's PurchaseHistoryResponseListener (Play Billing is not served by any registry):
 * the billing client calls it back on the main thread (see BillingClient).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records);
}
