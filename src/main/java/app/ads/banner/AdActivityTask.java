package app.ads.banner;

import android.app.Activity;

class AdActivityTask implements Runnable {
    final BaseAdManager owner;

    final Activity activity;

    AdActivityTask(BaseAdManager m, Activity a) {
        owner = m;
        activity = a;
    }

    @Override
    public void run() {
        owner.scheduleLoad(activity);
    }
}
