/*
 * The cooldown answers are constants read from nothing: isCooldownEnabled is always false and
 * getCooldownSeconds always zero, whatever is stored.
 */
package adsdk.common.util.settings;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/**
 * Remote ad settings of the banner gate (ThrottleGate). The remote key of each is a hidden string not known here,
 * so each answers its default: no cooldown. A setting asked for by its key (the delayed launch show, UiDispatchTask)
 * is read from the app's settings.
 */
public class AdSettings {

    public static boolean isCooldownEnabled() {
        return false;
    }

    public static float getCooldownSeconds() {
        return 0f;
    }

    /**
     * The choice between a stored value and defaultValue is made inside
     * ConfigSettings.getStringOr, not here.
     */
    public static String getSetting(String key, String defaultValue) {
        return ConfigSettings.getStringOr(key, defaultValue);
    }
}
