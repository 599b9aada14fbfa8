/*
 * Holds a public, mutable pair made of a string key and an object value.
 */
package galraTo.expConstruct.memberConc.adEvents;

public class KeyValue {
    public String key;
    public Object value;
}
