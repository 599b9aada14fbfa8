/*
 * Base type for analytics modules. Most hooks default to doing nothing, so a subclass overrides
 * only what it needs, but it must implement design events, valued events and initialization.
 */
package galraTo.expConstruct.memberConc.analytics;

import android.app.Activity;

public abstract class AnalyticsListener {

    void logNamedEvent(String eventType, String eventName) {}

    void logTimedEvent(String eventType, long duration) {}

    void logEvent(String category, String action) {}

    abstract void logDesignEvent(String eventType, String eventValue);

    void logInfo(String msg) {}

    abstract void initialize(Activity activity);

    void onStart(Activity activity) {}

    void onResume(Activity activity) {}

    void onStop(Activity activity) {}

    void logDebug(String msg) {}

    void logMessage(String msg) {}

    abstract void logEventWithValue(String eventName, int value);
}
