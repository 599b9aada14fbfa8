/*
 * Appends one pause/vibrate pair to the shared pattern in checkEx.
 */
package galraTo.expConstruct.memberConc;

import java.util.ArrayList;

// Adds one segment to the vibration pattern: the pause still due, then vibrateMs; pauseMs stays due
class PatternSegmentTask implements Runnable {
    final int vibrateMs;
    final int pauseMs;

    PatternSegmentTask(int vibrateMs, int pauseMs) {
        this.vibrateMs = vibrateMs;
        this.pauseMs = pauseMs;
    }

    @Override
    public void run() {
        if (checkEx.vibrationPattern == null) {
            // The list is created on first use; DelayedVibrationTask treats a null list as nothing
            // to play.
            checkEx.vibrationPattern = new ArrayList();
        }
        // Example: starting with 0 pending, segments (100, 50) then (200, 0) give [0, 100, 50,
        // 200], and 0 is left pending.
        checkEx.vibrationPattern.add(Long.valueOf(checkEx.pendingPauseMs));
        checkEx.vibrationPattern.add(Long.valueOf(vibrateMs));
        checkEx.pendingPauseMs = pauseMs;
        // Marks the pattern as open again after a new segment is added.
        checkEx.patternClosed = false;
    }
}
