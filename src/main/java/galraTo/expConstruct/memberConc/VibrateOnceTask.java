/*
 * Runs the device vibrator once for a fixed number of milliseconds given at construction.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.os.Vibrator;

import app.util.logging.file.AppLogger;

class VibrateOnceTask implements Runnable {

    final long durationMs;
    final Activity activity;

    VibrateOnceTask(Activity activity, long durationMs) {
        this.activity = activity;
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
        try {
            ((Vibrator) this.activity.getSystemService(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 63, new byte[]{}))).vibrate(this.durationMs);
        } catch (NullPointerException e) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 63, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
