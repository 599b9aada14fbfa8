/*
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener (Play Billing is not served by any registry):
 * the billing client calls it back on the main thread (see BillingClient).
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
