/*
 * A singleton whose event methods only write info lines to AppLogger under TAG, joining the parts
 * with a single space; isFilteredEvent is the only method that reads a setting.
 */
package galraTo.expConstruct.memberConc.arConstructor;

import android.content.Context;

import galraTo.expConstruct.memberConc.AppSettings;
import app.util.logging.file.AppLogger;

import java.util.Arrays;

/**
 * The app's own event reporter: device and app events go to the app's log. Events named in
 * the "filtered_events" setting (comma separated) are kept from the other reporters.
 */
public class AppEventReporter {
    private static final String TAG = "AppEventReporter";
    private static final String KEY_FILTERED_EVENTS = "filtered_events";
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final AppEventReporter instance = new AppEventReporter();

    public static AppEventReporter getInstance() {
        return instance;
    }

    public void trackDeviceEvent(Context context, String tag, String event) {
        AppLogger.info(TAG, tag + " " + event);
    }

    /** The install attribution has arrived. */
    public void onAttributionReceived() {
        AppLogger.info(TAG, "attribution received");
    }

    public static void reportAppEvent(String name, String value) {
        AppLogger.info(TAG, name + " " + value);
    }

    public static boolean isFilteredEvent(String name) {
        String names = AppSettings.getSetting(KEY_FILTERED_EVENTS);
        // An empty setting filters nothing. Otherwise the name must equal one comma-separated
        // entry exactly: with "a,b", "b" matches but " b" and "ab" do not, because entries are not
        // trimmed.
        return !names.isEmpty() && Arrays.asList(names.split(",")).contains(name);
    }
}
