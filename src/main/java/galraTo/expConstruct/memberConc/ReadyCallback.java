/*
 * Single-method callback with no arguments and no result.
 */
package galraTo.expConstruct.memberConc;

/**
 * Called once the splash is done and the game is ready (also named SplashCallback).
 */
public interface ReadyCallback {
    void onReady();
}
