/*
 * Stops the device vibrator and removes any vibration task still pending on
 * checkEx.vibrationHandler.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.os.Vibrator;

import app.util.logging.file.AppLogger;

class CancelVibrationTask implements Runnable {

    final Activity activity;

    CancelVibrationTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Removing the pending callback first keeps a scheduled vibration from starting again
        // after the cancel.
        if (checkEx.vibrationTask != null) {
            checkEx.vibrationHandler.removeCallbacks(checkEx.vibrationTask);
        }
        try {
            ((Vibrator) this.activity.getSystemService(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 63, new byte[]{}))).cancel();
            // Reset only when cancel succeeded; a null vibrator service skips this line through
            // the catch.
            checkEx.patternMs = 0L;
        } catch (NullPointerException e) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 63, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
