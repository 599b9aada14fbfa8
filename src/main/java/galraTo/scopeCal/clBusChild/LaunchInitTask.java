/*
 * Runnable that hands the activity captured at construction to LaunchFlow.handler.init when run.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class LaunchInitTask implements Runnable {
    final Activity activity;

    LaunchInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        LaunchFlow.handler.init(this.activity);
    }
}
