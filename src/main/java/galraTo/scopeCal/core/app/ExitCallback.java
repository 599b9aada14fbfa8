package galraTo.scopeCal.core.app;

// Called when the app exits.
public interface ExitCallback {

    void onExit();
}
