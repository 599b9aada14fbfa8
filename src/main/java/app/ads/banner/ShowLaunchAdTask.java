/*
 * Runnable that keeps an activity and passes it to the loader's onShowLaunchAd when run.
 */
package app.ads.banner;

import android.app.Activity;

class ShowLaunchAdTask implements Runnable {
    final AdLoader owner;

    final Activity activity;

    ShowLaunchAdTask(AdLoader loader, Activity activity) {
        owner = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.onShowLaunchAd(activity);
    }
}
