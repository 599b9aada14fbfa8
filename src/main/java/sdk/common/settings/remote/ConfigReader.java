/*
 * Both readers pass the key and the caller's default straight to ConfigSettings.getStringOr.
 */
package sdk.common.settings.remote;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/** Remote settings of the launch ad (LaunchManager), read by their keys from the app's settings. */
public class ConfigReader {

    public static String readConfigValue(String key, String defaultValue) {
        return ConfigSettings.getStringOr(key, defaultValue);
    }

    /**
     * Does no decoding of its own, so for the same key and default it answers exactly as
     * readConfigValue does.
     */
    public static String decodeValue(String key, String defaultValue) {
        return ConfigSettings.getStringOr(key, defaultValue);
    }
}
