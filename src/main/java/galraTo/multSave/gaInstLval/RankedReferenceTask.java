package galraTo.multSave.gaInstLval;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class RankedReferenceTask implements Runnable {
    final String name;
    final int count;

    RankedReferenceTask(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchCount(name, count);
    }
}
