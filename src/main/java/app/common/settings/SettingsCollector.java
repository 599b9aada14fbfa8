/*
 * Whatever the activity, returns a new empty raw list, so callers get no loader order and may
 * freely add to their own copy.
 */
package app.common.settings;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote ad setting: the loader order the app's settings give (StateUpdater). Its remote key is a hidden string not
 * known here: no order.
 */
public class SettingsCollector {

    public static List collectSettings(Activity activity) {
        return new ArrayList();
    }
}
