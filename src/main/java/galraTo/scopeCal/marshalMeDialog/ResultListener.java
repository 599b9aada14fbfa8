package galraTo.scopeCal.marshalMeDialog;

/**
 * Listener for a boolean result.
 */
public interface ResultListener {
    void onResult(boolean success);
}
