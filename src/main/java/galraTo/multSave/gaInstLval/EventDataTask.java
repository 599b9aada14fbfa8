/*
 * Deferred call: captures an event name and its data string, and passes both to
 * AnalyticsDispatcher.dispatchEventData on whichever thread runs it.
 */
package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class EventDataTask implements Runnable {
    final String name;
    final String data;

    EventDataTask(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchEventData(name, data);
    }
}
