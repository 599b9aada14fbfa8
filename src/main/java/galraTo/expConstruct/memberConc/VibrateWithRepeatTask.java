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
            if (checkEx.hideTask != null) {
                checkEx.hideHandler.removeCallbacks(checkEx.hideTask);
            }
            if (checkEx.pendingList != null) {
                if (!checkEx.tasksRunning) {
                    checkEx.pendingList.add(Long.valueOf(checkEx.shownAt));
                    checkEx.pendingList.add(Long.valueOf(0L));
                    checkEx.tasksRunning = true;
                }
                long[] pattern = new long[checkEx.pendingList.size()];
                checkEx.intervalMs = 0L;
                for (int i = 0; i < checkEx.pendingList.size(); i++) {
                    pattern[i] = (Long) checkEx.pendingList.get(i);
                    checkEx.intervalMs = checkEx.intervalMs + ((Long) checkEx.pendingList.get(i)).longValue();
                }
                for (int i2 = 0; i2 < checkEx.orientationState; i2++) {
                    checkEx.intervalMs = checkEx.intervalMs - pattern[i2];
                }
                try {
                    Vibrator vibrator = (Vibrator) this.activity.getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65));
                    vibrator.cancel();
                    vibrator.vibrate(pattern, !this.repeat ? -1 : 0);
                } catch (NullPointerException e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), e.getMessage());
                }
                checkEx.startTime = System.currentTimeMillis();
            }
        } catch (Exception e2) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65) + e2.getMessage());
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), e2.getMessage());
        }
    }
}
