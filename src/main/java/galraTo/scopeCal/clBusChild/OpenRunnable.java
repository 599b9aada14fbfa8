package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class OpenRunnable implements Runnable {
    final Activity activity;

    OpenRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.controller.startLoaders(activity);
    }
}
