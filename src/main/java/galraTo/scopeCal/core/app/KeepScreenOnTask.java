/*
 * Runnable posted by ActivityStack.keepScreenOn that sets FLAG_KEEP_SCREEN_ON on one activity's
 * window; it must run on that activity's UI thread.
 */
package galraTo.scopeCal.core.app;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnTask implements Runnable {
    final ActivityStack owner;
    final Activity act;
    KeepScreenOnTask(ActivityStack owner, Activity act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public void run() {
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
