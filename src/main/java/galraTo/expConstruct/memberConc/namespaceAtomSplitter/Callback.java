/*
 * An action with no arguments or result; its single method makes it a lambda target.
 */
package galraTo.expConstruct.memberConc.namespaceAtomSplitter;

public interface Callback {
    void invoke();
}
