/*
 * Runnable that calls AdBridge.controller.reportMissingPermissions for the activity it was built
 * with.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

// AdBridge.deriveInfo() called off the UI thread.
class PermissionReportTask implements Runnable {
    /**
     * Kept until run, so a queued task holds a reference to the activity while it waits.
     */
    final Activity activity;

    PermissionReportTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.controller.reportMissingPermissions(activity);
    }
}
