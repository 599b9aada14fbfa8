package galraTo.expConstruct.memberConc.flags;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.config.ConfigSettings;

/**
 * Feature switches read from the remote settings.
 */
public class FeatureFlags {

    public static boolean isTrackingEnabled() {
        return getFlag(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x3A), true);
    }

    public static boolean getFlag(String key, boolean fallback) {
        return ConfigSettings.getBoolean(key, fallback);
    }
}
