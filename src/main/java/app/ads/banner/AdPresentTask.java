package app.ads.banner;

import android.app.Activity;

class AdPresentTask implements Runnable {
    final AdLoader owner;

    final Activity activity;

    AdPresentTask(AdLoader m, Activity a) {
        owner = m;
        activity = a;
    }

    @Override
    public void run() {
        owner.onRun(activity);
    }
}
