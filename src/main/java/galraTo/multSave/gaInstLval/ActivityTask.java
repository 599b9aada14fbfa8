package galraTo.multSave.gaInstLval;

import android.app.Activity;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchResume(activity);
    }
}
