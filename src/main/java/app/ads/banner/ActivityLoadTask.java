package app.ads.banner;

import android.app.Activity;

class ActivityLoadTask implements Runnable {
    final AdLoader owner;

    final Activity activity;

    ActivityLoadTask(AdLoader m, Activity a) {
        owner = m;
        activity = a;
    }

    @Override
    public void run() {
        owner.scheduleLoad(activity);
    }
}
