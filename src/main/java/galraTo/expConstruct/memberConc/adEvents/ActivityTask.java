package galraTo.expConstruct.memberConc.adEvents;

import android.app.Activity;

class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsTracker.connectSession(activity);
    }
}
