/*
 * Logs the name, tag and count, then sends only the name and count to AnalyticsDispatcher; the tag
 * appears in the log alone.
 */
package app.core.common;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;
import app.util.logging.file.AppLogger;

/** Reports a counted event (BusHelper's progress) to the analytics modules. */
public class EventReporter {
    private static final String TAG = EventReporter.class.getSimpleName();

    public static void report(String name, String tag, int count) {
        AppLogger.info(TAG, name + " " + tag + " " + count);
        AnalyticsDispatcher.dispatchCount(name, count);
    }
}
