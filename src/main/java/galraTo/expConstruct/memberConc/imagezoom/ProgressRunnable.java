/*
 * Polls a stored progress setting and drives the splash screen's progress display, rescheduling
 * itself on the owner's handler until progress reaches 100. Each run reads the setting, falling
 * back to a default string when it is blank, and parses it. It records the previous value in
 * `lastProgress` and stores the new one through `setProgress`. UI work (percent text, bar
 * animation or finishing) is posted to the activity's UI thread.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.os.Handler;

import galraTo.expConstruct.memberConc.AppSettings;
import app.util.logging.file.StringUtils;
import app.util.logging.file.AppLogger;

class ProgressRunnable implements Runnable {
    @Override
    public void run() {
        // Get Progress
        String progressStr =AppSettings.findSetting(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 114), owner.activity);
        // A blank setting falls back to a fixed default, so parsing is attempted even when nothing
        // has been stored.
        if (StringUtils.isBlank(progressStr)) {
            progressStr = StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 114, new byte[] {});
        }
        if (!StringUtils.isBlank(progressStr)) {
            // When parsing fails, the exception is logged and progress is set to 1.
            int progress = 1;
            try {
                progress = Integer.parseInt(progressStr);
            } catch (Exception e) {
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 114), e
                        .getMessage());
            }
            // The old value must be saved before `setProgress`, because `lastProgress` is the
            // starting point of the bar animation.
            owner.lastProgress = owner.progress;
            // Update progress
            owner.setProgress(progress);
            // Update UI if progress has changed
            if (progress != owner.progress && owner.progressImage != null
                    && owner.elementSpecs[3] != null) {
                // Text and animation changes touch views, so they run on the UI thread rather than
                // the handler's thread.
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.percentText != null) {
                            owner.percentText.setText(owner.progress + StringDecryptor.decryptRandomPrefixed((byte) 196, new byte[] {}, new byte[] {}));
                        }
                        // The branch is chosen by the previous value: only once `lastProgress` has
                        // reached 100 is loading finished, and only when an animator exists.
                        if (owner.lastProgress >= 100) {
                            // Loading complete, finish up
                            if (owner.progressAnimator != null) {
                                owner.progressAnimator.removeAllUpdateListeners();
                                owner.finishLoading();
                            }
                        } else {
                            // The percentages are turned into pixel widths of element 3. With a
                            // width of 300, `lastProgress` 20 and progress 50, the bar animates
                            // from 60 to 150.
                            int start = (int) (owner.elementSpecs[3].width / 100.0d
                                    * owner.lastProgress);
                            int end = (int) (owner.elementSpecs[3].width / 100.0d
                                    * owner.progress);
                            // Animate progress update
                            owner.animateProgress(start, end);
                        }
                    }
                });
            }
        }
        // Schedule next progress check
        if (owner.progress < 100) {
            // Polling stops once progress reaches 100 or when the handler is null; otherwise the
            // next run comes after `animDuration`.
            Handler handler = owner.handler;
            if (handler != null) {
                handler.postDelayed(owner.progressRunnable, owner.animDuration);
            }
        }
    }

    final ImageZoomSplash owner;

    ProgressRunnable(final ImageZoomSplash owner) {
        this.owner = owner;
    }
}
