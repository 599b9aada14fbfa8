package adsdk.common.util.settings;

/**
 * Remote ad settings of the banner gate (ThrottleGate). The remote key of each is a hidden string not known here,
 * so each answers its default: no cooldown.
 */
public class AdSettings {

    public static boolean isCooldownEnabled() {
        return false;
    }

    public static float getCooldownSeconds() {
        return 0f;
    }
}
