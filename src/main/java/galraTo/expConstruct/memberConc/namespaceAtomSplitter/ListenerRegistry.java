package galraTo.expConstruct.memberConc.namespaceAtomSplitter;

public interface ListenerRegistry {
    void reset();
    void addListener(StringListener mStringListener);
    void removeListener(StringListener mStringListener);
}
