/*
 * Builds a long[] from checkEx.vibrationPattern, starts the vibrator with it, and records both its
 * duration in checkEx.patternMs and its start time. The task cancels any pending
 * checkEx.vibrationTask first. The first run closes the pattern list with a final pause and a zero
 * entry.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.os.Vibrator;

import app.util.logging.file.AppLogger;

class VibrateWithRepeatTask implements Runnable {

    final boolean repeat;
    final Activity activity;

    VibrateWithRepeatTask(Activity activity, boolean repeat) {
        this.activity = activity;
        this.repeat = repeat;
    }

    @Override
    public void run() {
        try {
            if (checkEx.vibrationTask != null) {
                checkEx.vibrationHandler.removeCallbacks(checkEx.vibrationTask);
            }
            if (checkEx.vibrationPattern != null) {
                // patternClosed keeps the trailing pause and zero from being appended again on
                // later runs. Example: [0, 200, 100] with pendingPauseMs 50 becomes [0, 200, 100,
                // 50, 0].
                if (!checkEx.patternClosed) {
                    checkEx.vibrationPattern.add(Long.valueOf(checkEx.pendingPauseMs));
                    checkEx.vibrationPattern.add(Long.valueOf(0L));
                    checkEx.patternClosed = true;
                }
                long[] pattern = new long[checkEx.vibrationPattern.size()];
                checkEx.patternMs = 0L;
                for (int i = 0; i < checkEx.vibrationPattern.size(); i++) {
                    pattern[i] = (Long) checkEx.vibrationPattern.get(i);
                    // For the example list, patternMs sums to 0+200+100+50+0 = 350.
                    checkEx.patternMs = checkEx.patternMs + ((Long) checkEx.vibrationPattern.get(i)).longValue();
                }
                // Subtracts the first vibrationRepeat entries. With vibrationRepeat 2, 350 - 0 -
                // 200 = 150. A value of -1 or 0 subtracts nothing, and a value past the array end
                // throws an exception that the outer catch logs.
                for (int i = 0; i < checkEx.vibrationRepeat; i++) {
                    checkEx.patternMs = checkEx.patternMs - pattern[i];
                }
                try {
                    Vibrator vibrator = (Vibrator) this.activity.getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65));
                    vibrator.cancel();
                    // Entries alternate between wait and vibrate, starting with a wait; repeat
                    // selects index 0 for looping or -1 for a single play.
                    vibrator.vibrate(pattern, !this.repeat ? -1 : 0);
                } catch (NullPointerException e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), e.getMessage());
                }
                // Set even when the vibrator service was null and the inner catch logged the
                // error.
                checkEx.patternStartTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65) + e.getMessage());
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), e.getMessage());
        }
    }
}
