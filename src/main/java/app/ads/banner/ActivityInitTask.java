package app.ads.banner;

import android.app.Activity;

class ActivityInitTask implements Runnable {

    final AdLoader manager;
    final Activity activity;

    ActivityInitTask(AdLoader manager, Activity ctx) {
        this.manager = manager;
        this.activity = ctx;
    }

    @Override
    public void run() {
        manager.recordClose(manager.getAdKey());
        manager.onActivityReady(activity);
    }

}
