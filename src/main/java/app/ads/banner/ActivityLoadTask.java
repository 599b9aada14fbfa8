/*
 * Runnable that carries a loader and an activity onto the main-thread queue, then calls
 * scheduleLoad with that activity.
 */
package app.ads.banner;

import android.app.Activity;

class ActivityLoadTask implements Runnable {
    final AdLoader owner;

    final Activity activity;

    ActivityLoadTask(AdLoader loader, Activity activity) {
        owner = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.scheduleLoad(activity);
    }
}
