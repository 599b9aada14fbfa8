/*
 * isCooldownDeferred is a constant false, so the cooldown is never deferred by it. getConfig reads
 * the key from ConfigSettings with the given default.
 */
package app.config.remote.store;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/**
 * Remote ad setting: whether the banner cooldown starts only later (not at banner setup). The remote key is a
 * hidden string not known here, so it answers its default. A setting asked for by its key (the launch ad's delay
 * and show mode, LaunchFlow) is read from the app's settings.
 */
public class RemoteConfig {

    public static boolean isCooldownDeferred() {
        return false;
    }

    /**
     * Both the key and the default go unchanged to ConfigSettings.getStringOr.
     */
    public static String getConfig(String key, String defaultValue) {
        return ConfigSettings.getStringOr(key, defaultValue);
    }
}
