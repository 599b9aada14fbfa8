/*
 * Turns the shared vibration pattern in checkEx into a long array and posts a VibratePatternTask
 * on checkEx.vibrationHandler after delay milliseconds.
 */
package galraTo.expConstruct.memberConc;

import android.app.Activity;
import android.os.Handler;

// Replays (or stops) the vibration pattern after the given delay, at the next cycle boundary
class DelayedVibrationTask implements Runnable {
    final Activity activity;
    final boolean repeat;
    final long delay;

    DelayedVibrationTask(Activity activity, boolean repeat, long delay) {
        this.activity = activity;
        this.repeat = repeat;
        this.delay = delay;
    }

    @Override
    public void run() {
        // The previously posted playback is cancelled before anything else is checked.
        if (checkEx.vibrationTask != null) {
            checkEx.vibrationHandler.removeCallbacks(checkEx.vibrationTask);
        }
        // With no pattern recorded, the call works as a stop: the old task is already cancelled
        // and nothing new is posted.
        if (checkEx.vibrationPattern == null) {
            return;
        }
        long[] pattern = new long[checkEx.vibrationPattern.size()];
        for (int i = 0; i < pattern.length; i++) {
            // The entries are boxed Longs added by PatternSegmentTask, alternating pause and
            // vibrate durations.
            pattern[i] = (Long) checkEx.vibrationPattern.get(i);
        }
        if (checkEx.vibrationHandler == null) {
            // The handler is created lazily on the main looper, so playback runs on the UI thread.
            checkEx.vibrationHandler = new Handler(activity.getMainLooper());
        }
        checkEx.vibrationTask = new VibratePatternTask(this, pattern);
        checkEx.vibrationHandler.postDelayed(checkEx.vibrationTask, delay);
    }
}
