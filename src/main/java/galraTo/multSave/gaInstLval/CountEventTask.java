/*
 * Runnable that sends a named event with an integer count through
 * AnalyticsDispatcher.dispatchCount; the name and count are fixed when the task is built.
 */
package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class CountEventTask implements Runnable {
    final String name;
    final int count;

    CountEventTask(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchCount(name, count);
    }
}
