/*
 * Restarts the vibrator with a prepared pattern unless checkEx.vibrationRepeat is -1, and records
 * when the pattern started.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.os.Vibrator;

import app.util.logging.file.AppLogger;

class VibratePatternTask implements Runnable {

    final long[] pattern;
    final DelayedVibrationTask owner;

    VibratePatternTask(DelayedVibrationTask owner, long[] pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator = (Vibrator) this.owner.activity.getSystemService(StringDecryptor.decryptRandomPrefixed((byte) 119, new byte[]{}, new byte[]{}));
            // Stops any running vibration so that two patterns never overlap.
            vibrator.cancel();
            // With vibrationRepeat at -1 nothing vibrates and patternMs is cleared; otherwise
            // patternMs is left as it was.
            if (checkEx.vibrationRepeat != -1) {
                // In the Android API a repeat index of 0 loops the whole pattern and -1 plays it
                // once.
                vibrator.vibrate(this.pattern, this.owner.repeat ? 0 : -1);
                checkEx.patternStartTime = System.currentTimeMillis();
                return;
            }
            checkEx.patternMs = 0L;
        } catch (NullPointerException e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 119, new byte[]{}), e.getMessage());
        }
    }
}
