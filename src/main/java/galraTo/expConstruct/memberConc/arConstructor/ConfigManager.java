package galraTo.expConstruct.memberConc.arConstructor;

import android.content.Context;

import galraTo.expConstruct.memberConc.associatedBesAudio;
import app.util.logging.file.AppLogger;

import java.util.Arrays;

/**
 * The app's own event reporter: device and app events go to the app's log. Events named in
 * the "filtered_events" setting (comma separated) are kept from the other reporters.
 */
public class ConfigManager {
    private static final String TAG = "ConfigManager";
    private static final String KEY_FILTERED_EVENTS = "filtered_events";
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public void trackDeviceEvent(Context context, String tag, String event) {
        AppLogger.info(TAG, tag + " " + event);
    }

    /** The install attribution has arrived. */
    public void onAction() {
        AppLogger.info(TAG, "attribution received");
    }

    public static void reportAppEvent(String name, String value) {
        AppLogger.info(TAG, name + " " + value);
    }

    public static boolean isTrustedHost(String name) {
        String names = associatedBesAudio.getSetting(KEY_FILTERED_EVENTS);
        return !names.isEmpty() && Arrays.asList(names.split(",")).contains(name);
    }
}
