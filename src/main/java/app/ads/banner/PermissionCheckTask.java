/*
 * Runnable that marks the permission check under the loader's key, then runs the loader's
 * permission check with the activity it was given.
 */
package app.ads.banner;

import android.app.Activity;

class PermissionCheckTask implements Runnable {

    final AdLoader manager;
    final Activity activity;

    PermissionCheckTask(AdLoader manager, Activity ctx) {
        this.manager = manager;
        this.activity = ctx;
    }

    @Override
    public void run() {
        manager.markPermissionCheck(manager.getAdKey());
        manager.checkPermissions(activity);
    }

}
