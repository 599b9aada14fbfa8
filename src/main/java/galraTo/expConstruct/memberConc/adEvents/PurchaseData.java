/*
 * Holds public, mutable fields for one purchase: product, currency, amount, order id and
 * transaction id.
 */
package galraTo.expConstruct.memberConc.adEvents;

public class PurchaseData {
    public String productId;
    public String currency;
    public double amount;
    public String orderId;
    public String transactionId;
}
