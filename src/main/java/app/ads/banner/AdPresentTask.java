package app.ads.banner;

import android.app.Activity;

class AdPresentTask implements Runnable {
    final BaseAdManager owner;

    final Activity activity;

    AdPresentTask(BaseAdManager m, Activity a) {
        owner = m;
        activity = a;
    }

    @Override
    public void run() {
        owner.onRun(activity);
    }
}
