/*
 * Runnable that, when run, calls the AdBridge controller's show with the captured activity and
 * false.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class StartLoadTask implements Runnable {
    final UiDispatchTask owner;
    final Activity activity;

    StartLoadTask(UiDispatchTask owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.getController().show(activity, false);
    }
}
