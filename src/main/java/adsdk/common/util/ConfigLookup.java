/*
 * Passes the key unchanged to ConfigSettings.getCached and returns its answer, adding no default
 * of its own.
 */
package adsdk.common.util;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/** A setting of the delayed launch show (UiDispatchTask), read by its key from the app's settings (null if none). */
public class ConfigLookup {

    public static String getValue(String key) {
        return ConfigSettings.getCached(key);
    }
}
