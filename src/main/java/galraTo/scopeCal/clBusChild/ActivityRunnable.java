package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class ActivityRunnable implements Runnable {
    final Activity activity;

    ActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LaunchFlow.handler.schedulePrepare(activity);
    }
}
