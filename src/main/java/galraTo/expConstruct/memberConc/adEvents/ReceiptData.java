/*
 * Holds three public, mutable strings: a name, a key and a value.
 */
package galraTo.expConstruct.memberConc.adEvents;

public class ReceiptData {
    public String name;
    public String key;
    public String value;
}
