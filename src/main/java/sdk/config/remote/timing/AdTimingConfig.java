/*
 * Every getter returns a fixed constant and reads nothing, so these values never change while the
 * app runs.
 */
package sdk.config.remote.timing;

/**
 * Remote banner timing (AdBannerHelper): refresh delay, the shorter or longer delay used within a random window
 * after the last show, and the icon pulse scale. The remote keys are hidden strings not known here, so each answers
 * its default: a 30 s refresh, no window.
 */
public class AdTimingConfig {

    public static double getBaseDelay() {
        return 30.0d;
    }

    /**
     * At 60 s this is twice the 30 s base delay.
     */
    public static double getFallbackDelay() {
        return 60.0d;
    }

    /**
     * Because this is false and both window bounds are 0, no random window is applied.
     */
    public static boolean isTimingEnabled() {
        return false;
    }

    public static float getMinSeconds() {
        return 0f;
    }

    public static float getMaxSeconds() {
        return 0f;
    }

    /**
     * A scale of 1.1 draws the icon 10% larger than its normal size at the peak of the pulse.
     */
    public static float getScale() {
        return 1.1f;
    }
}
