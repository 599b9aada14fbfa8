/*
 * Stand-in for Play Billing's AcknowledgePurchaseParams (Play Billing is not served by any registry):
 * the token of the purchase to acknowledge.
 */
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Unlike Play Billing, accepts a missing token without throwing.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
