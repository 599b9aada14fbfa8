/*
 * Stand-in for Play Billing's BillingClientStateListener (Play Billing is not served by any registry):
 * the billing client calls it back on the main thread (see BillingClient).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
