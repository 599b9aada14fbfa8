/*
 * Fixed answers for the ad switches and numbers, plus two pass-throughs to ConfigSettings for
 * settings read by key.
 */
package galraTo.expConstruct.memberConc.settings;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/**
 * Remote ad settings of the full-screen shows (InterstitialAdManager): the ad mode (0 to 4) of the launch ad, the
 * best-price mode, the types that may show without a loaded ad, the throttle after a closed ad and the fallback to
 * the rewarded format. Their remote keys are hidden strings not known here, so each answers its default; a setting
 * asked for by its key is read from the app's settings.
 */
public class AdSettings {

    /**
     * Mode 0 is the low end of the documented 0 to 4 range.
     */
    public static int getAdMode() {
        return 0;
    }

    /**
     * This and every boolean getter below answer false, so each switch reads as off.
     */
    public static boolean isExtendedMode() {
        return false;
    }

    public static boolean isAlwaysShow() {
        return false;
    }

    public static boolean isTypeOneEnabled() {
        return false;
    }

    public static boolean isTypeTwoEnabled() {
        return false;
    }

    public static boolean isTypeThreeEnabled() {
        return false;
    }

    public static boolean isSlotSixEnabled() {
        return false;
    }

    public static boolean isRetryAllowed() {
        return false;
    }

    public static boolean isThrottleEnabled() {
        return false;
    }

    public static boolean isFallbackEnabled() {
        return false;
    }

    public static boolean isResetAfterShow() {
        return false;
    }

    /**
     * A throttle of 0 ms, which matches isThrottleEnabled being false.
     */
    public static long getThrottleMs() {
        return 0L;
    }

    public static int getRandomThreshold() {
        return 0;
    }

    /**
     * Unlike the fixed getters, this and getConfigInt read real values through ConfigSettings and
     * pass the caller's default along.
     */
    public static String getConfigString(String key, String defaultValue) {
        return ConfigSettings.getStringOr(key, defaultValue);
    }

    public static int getConfigInt(String key, int defaultValue) {
        return ConfigSettings.getInt(key, defaultValue);
    }
}
