package galraTo.expConstruct.memberConc;

import android.app.Activity;
import android.os.Handler;

// Replays (or stops) the vibration pattern after the given delay, at the next cycle boundary
class DelayedSampleTask implements Runnable {
    final Activity activity;
    final boolean enabled;
    final long delay;

    DelayedSampleTask(Activity activity, boolean enabled, long delay) {
        this.activity = activity;
        this.enabled = enabled;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (checkEx.hideTask != null) {
            checkEx.hideHandler.removeCallbacks(checkEx.hideTask);
        }
        if (checkEx.pendingList == null) {
            return;
        }
        long[] pattern = new long[checkEx.pendingList.size()];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = (Long) checkEx.pendingList.get(i);
        }
        if (checkEx.hideHandler == null) {
            checkEx.hideHandler = new Handler(activity.getMainLooper());
        }
        checkEx.hideTask = new VibratePatternTask(this, pattern);
        checkEx.hideHandler.postDelayed(checkEx.hideTask, delay);
    }
}
