/*
 * A single static hook the splash calls; it only clears the shared checkEx.ready flag and does
 * nothing else.
 */
package galraTo.expConstruct.memberConc;

/**
 * Splash state around the player.
 */
public class ComponentHelper {

    /** The splash is back over the game: the engine is no longer ready, so the splash stays. */
    public static void onSplashShown() {
        checkEx.ready = false;
    }
}
