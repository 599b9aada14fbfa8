/*
 * BillingManager reports a missing client as the text of CLIENT_MISSING.name().
 */
package galraTo.scopeCal.billing;

/**
 * The billing step a callback event comes from.
 */
public enum BillingEvent {
    SETUP, PURCHASE_UPDATE, CONSUME_FAILED, ACKNOWLEDGE, PURCHASE_HISTORY, SKU_DETAILS, CLIENT_MISSING
}
