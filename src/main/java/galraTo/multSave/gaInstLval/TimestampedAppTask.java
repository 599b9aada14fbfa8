package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.associatedBesAudio;
import galraTo.expConstruct.memberConc.arConstructor.ConfigManager;
import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class TimestampedAppTask implements Runnable {
    final String eventName;

    TimestampedAppTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        ConfigManager.reportAppEvent(eventName, associatedBesAudio.getCurrentTimestamp());
        AnalyticsDispatcher.dispatchEvent(eventName);
    }
}
