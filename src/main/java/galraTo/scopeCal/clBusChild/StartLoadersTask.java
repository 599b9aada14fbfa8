/*
 * Runnable that calls AdBridge.controller.startLoaders for the activity captured at construction,
 * once the queue reaches it.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class StartLoadersTask implements Runnable {
    final Activity activity;

    StartLoadersTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.controller.startLoaders(activity);
    }
}
