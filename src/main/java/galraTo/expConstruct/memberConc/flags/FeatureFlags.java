/*
 * Thin wrappers over ConfigSettings.getBoolean, with a fallback of true for tracking and false for
 * capping.
 */
package galraTo.expConstruct.memberConc.flags;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/**
 * Feature switches read from the remote settings.
 */
public class FeatureFlags {

    public static boolean isTrackingEnabled() {
        return getFlag("tracking_enabled", true);
    }

    public static boolean isCappingEnabled() {
        return getFlag("capping_enabled", false);
    }

    public static boolean getFlag(String key, boolean fallback) {
        return ConfigSettings.getBoolean(key, fallback);
    }
}
