package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class ActivityTask2 implements Runnable {
    final Activity activity;

    ActivityTask2(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        LaunchFlow.handler.init(this.activity);
    }
}
