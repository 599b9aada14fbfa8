/*
 * Receives one String per event through onEvent; its single method makes it a lambda target.
 */
package galraTo.expConstruct.memberConc.namespaceAtomSplitter;

public interface StringListener {
    void onEvent(String val);
}
