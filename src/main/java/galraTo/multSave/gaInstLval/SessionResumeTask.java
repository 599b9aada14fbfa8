/*
 * Deferred call that passes the activity given at construction to
 * AnalyticsDispatcher.dispatchResume, holding a reference to that activity until the task is
 * dropped.
 */
package galraTo.multSave.gaInstLval;

import android.app.Activity;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;

class SessionResumeTask implements Runnable {
    final Activity activity;

    SessionResumeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AnalyticsDispatcher.dispatchResume(activity);
    }
}
