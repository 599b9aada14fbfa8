/*
 * When run, reports the event to AppEventReporter with the timestamp from
 * AppSettings.getCurrentTimestamp, then sends the same event name through AnalyticsDispatcher; the
 * two calls always happen in this order.
 */
package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.arConstructor.AppEventReporter;
import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class TimestampedAppTask implements Runnable {
    final String eventName;

    TimestampedAppTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        AppEventReporter.reportAppEvent(eventName, AppSettings.getCurrentTimestamp());
        AnalyticsDispatcher.dispatchEvent(eventName);
    }
}
