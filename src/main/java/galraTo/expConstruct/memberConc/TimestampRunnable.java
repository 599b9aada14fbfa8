package galraTo.expConstruct.memberConc;

import java.util.ArrayList;

// Adds one segment to the vibration pattern: the pause still due, then vibrateMs; pauseMs stays due
class TimestampRunnable implements Runnable {
    final int vibrateMs;
    final int pauseMs;

    TimestampRunnable(int vibrateMs, int pauseMs) {
        this.vibrateMs = vibrateMs;
        this.pauseMs = pauseMs;
    }

    @Override
    public void run() {
        if (checkEx.pendingList == null) {
            checkEx.pendingList = new ArrayList();
        }
        checkEx.pendingList.add(Long.valueOf(checkEx.shownAt));
        checkEx.pendingList.add(Long.valueOf(vibrateMs));
        checkEx.shownAt = pauseMs;
        checkEx.tasksRunning = false;
    }
}
