/*
 * Stand-in for Play Billing's ConsumeResponseListener (Play Billing is not served by any registry):
 * the billing client calls it back on the main thread (see BillingClient).
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
