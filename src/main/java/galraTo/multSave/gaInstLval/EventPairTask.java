/*
 * Deferred call carrying one key and one value, which it hands unchanged to
 * AnalyticsDispatcher.dispatchEventPair whenever the task runs.
 */
package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class EventPairTask implements Runnable {
    final String key;
    final String value;

    EventPairTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchEventPair(key, value);
    }
}
