/*
 * Runnable posted by ActivityStack.clearKeepScreenOn that removes FLAG_KEEP_SCREEN_ON from one
 * activity's window, letting the screen turn off again; it must run on that activity's UI thread.
 */
package galraTo.scopeCal.core.app;

import android.app.Activity;
import android.view.WindowManager;

class ClearKeepScreenOnTask implements Runnable {
    final ActivityStack owner;
    final Activity act;
    ClearKeepScreenOnTask(ActivityStack owner, Activity act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public void run() {
        act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
