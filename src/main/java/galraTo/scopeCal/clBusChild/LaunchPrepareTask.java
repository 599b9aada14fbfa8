/*
 * Runnable that passes the activity captured at construction to LaunchFlow.handler.schedulePrepare
 * when run.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class LaunchPrepareTask implements Runnable {
    final Activity activity;

    LaunchPrepareTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LaunchFlow.handler.schedulePrepare(activity);
    }
}
