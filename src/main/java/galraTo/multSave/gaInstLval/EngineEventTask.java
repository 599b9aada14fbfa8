/*
 * When run, sends the single event named engine_event through AnalyticsDispatcher.
 */
package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class EngineEventTask implements Runnable {

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchSingle("engine_event");
    }
}
