/*
 * Contract for holding StringListener instances that can be added, removed and reset.
 */
package galraTo.expConstruct.memberConc.namespaceAtomSplitter;

public interface ListenerRegistry {
    void reset();
    void addListener(StringListener listener);
    void removeListener(StringListener listener);
}
