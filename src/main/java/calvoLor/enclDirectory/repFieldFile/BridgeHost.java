/*
 * HostActivity implements both methods, sending dialogs to its EventHandler and messages to its
 * engine handler.
 */
package calvoLor.enclDirectory.repFieldFile;

/**
 * What the engine helper asks of the host activity: a message dialog and a message for the engine thread.
 */
public interface BridgeHost {
    void leveBitwiseAppl(String title, String message);

    void postMessage(Runnable message);
}
