/*
 * Rechecks whether the app is still in the foreground once the activity has been stopped, and
 * stores the answer on the activity. When the app has left the foreground, it also sends a record
 * through componentIterator. If the activity is not marked stopped, it only writes a log line.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import galraTo.multSave.gaInstLval.componentIterator;
import app.util.logging.file.DeviceEnvironment;
import app.util.logging.file.AppLogger;

class ForegroundCheckTask implements Runnable {
    final MainActivity activity;
    ForegroundCheckTask(MainActivity mainActivity) {
        activity=mainActivity;
    }
    @Override
    public void run(){
        // The check only runs while stopped; if the activity restarts before this task runs,
        // appInForeground keeps its old value.
        if (activity.stopped) {
            activity.appInForeground = DeviceEnvironment.isAppInForeground(activity);
            if(!activity.appInForeground){
                // The record is sent with a null value, so only its key carries information.
                componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 124),null);
            }
            AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 124, new byte[0]),StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 124) + activity.appInForeground);
        } else {
            AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 124, new byte[0]),StringDecryptor.decryptRandomPrefixed((byte) 124, new byte[0], new byte[0]));
        }
    }
}
