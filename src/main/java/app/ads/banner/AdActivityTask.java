package app.ads.banner;

import android.app.Activity;

class AdActivityTask implements Runnable {
    final AdLoader owner;

    final Activity activity;

    AdActivityTask(AdLoader m, Activity a) {
        owner = m;
        activity = a;
    }

    @Override
    public void run() {
        owner.scheduleLoad(activity);
    }
}
