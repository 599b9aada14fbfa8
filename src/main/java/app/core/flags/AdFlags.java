/*
 * Every check is a constant false, so callers that gate loading on them never block any ad type.
 * Making one return true switches off its whole group.
 */
package app.core.flags;

/**
 * Which ad types are switched off (ScheduledDispatch): primary 0, 8, 10; type 1; secondary 2, 6, 7, 9; tertiary
 * 3, 4, 5. Nothing in the app turns them on (no ad-free purchase is known to it), so every type may load.
 */
public class AdFlags {

    public static boolean blocksPrimaryAds() {
        return false;
    }

    public static boolean blocksActionOne() {
        return false;
    }

    public static boolean blocksSecondaryAds() {
        return false;
    }

    public static boolean blocksTertiaryAds() {
        return false;
    }
}
