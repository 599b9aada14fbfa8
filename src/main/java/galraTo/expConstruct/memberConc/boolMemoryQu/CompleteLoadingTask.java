/*
 * Finishes the shared loading screen held in chBusCont.controller. If a controller exists and the
 * activity is not finishing, it logs a message and calls completeProgress; otherwise it does
 * nothing.
 */
package galraTo.expConstruct.memberConc.boolMemoryQu;

import app.resources2.StringDecryptor;

import android.app.Activity;

import app.util.logging.file.AppLogger;

class CompleteLoadingTask implements Runnable {
        final Activity activity;

        CompleteLoadingTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The finishing check stops the loading screen from being advanced for an activity
            // that is already closing.
            if (chBusCont.controller != null && !activity.isFinishing()) {
                AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -63, new byte[]{}, new byte[]{}),
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -63, new byte[]{}));
                chBusCont.controller.completeProgress();
            }
        }
    }
