package app.ads.banner;

import android.app.Activity;

class ShowLaunchAdTask implements Runnable {
    final AdLoader owner;

    final Activity activity;

    ShowLaunchAdTask(AdLoader m, Activity a) {
        owner = m;
        activity = a;
    }

    @Override
    public void run() {
        owner.onShowLaunchAd(activity);
    }
}
