package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class PairPostTask implements Runnable {
    final String key;
    final String value;

    PairPostTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchEventPair(key, value);
    }
}
