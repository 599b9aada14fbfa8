/*
 * A Runnable that holds the Activity given at construction and passes it to
 * AnalyticsTracker.connectSession whenever the task runs.
 */
package galraTo.expConstruct.memberConc.adEvents;

import android.app.Activity;

class ReconnectTask implements Runnable {
    final Activity activity;

    ReconnectTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsTracker.connectSession(activity);
    }
}
