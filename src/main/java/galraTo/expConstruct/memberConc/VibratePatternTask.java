package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.os.Vibrator;

import app.util.logging.file.AppLogger;

class VibratePatternTask implements Runnable {

    final long[] cachedPattern;
    final DelayedSampleTask owner;

    VibratePatternTask(DelayedSampleTask owner, long[] cachedPattern) {
        this.owner = owner;
        this.cachedPattern = cachedPattern;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator = (Vibrator) this.owner.activity.getSystemService(StringDecryptor.decryptRandomPrefixed((byte) 119, new byte[]{}, new byte[]{}));
            vibrator.cancel();
            if (checkEx.orientationState != -1) {
                vibrator.vibrate(this.cachedPattern, this.owner.enabled ? 0 : -1);
                checkEx.startTime = System.currentTimeMillis();
                return;
            }
            checkEx.intervalMs = 0L;
        } catch (NullPointerException e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 119, new byte[]{}), e.getMessage());
        }
    }
}
