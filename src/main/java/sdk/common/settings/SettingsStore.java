/*
 * A one-call wrapper: the value for a key is whatever ConfigSettings.getCached gives for it.
 */
package sdk.common.settings;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/** A setting of the launch ad (LaunchManager), read by its key from the app's settings (null if it has none). */
public class SettingsStore {

    public static String getValue(String key) {
        return ConfigSettings.getCached(key);
    }
}
