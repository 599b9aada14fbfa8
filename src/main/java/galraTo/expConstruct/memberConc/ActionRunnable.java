/*
 * Builds an Intent from the stored action string and starts it from the current activity with
 * FLAG_ACTIVITY_NEW_TASK. Any failure, such as no activity handling the action, is logged instead
 * of thrown.
 */
package galraTo.expConstruct.memberConc;

import android.app.Activity;
import android.content.Intent;

import app.util.logging.file.AppLogger;

// Opens the system screen for the named action
class ActionRunnable implements Runnable {
    private static final String TAG = "ActionRunnable";
    final String type;

    ActionRunnable(String type) {
        this.type = type;
    }

    @Override
    public void run() {
        try {
            Activity activity = checkEx.getActivity();
            Intent intent = new Intent(type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }
}
