/*
 * Shows the shared loading screen. It creates an ImageZoomSplash for the activity in
 * chBusCont.controller when none exists, then calls show only if that controller has not started
 * yet. It pairs with CompleteLoadingTask, which later completes the same controller.
 */
package galraTo.expConstruct.memberConc.boolMemoryQu;

import app.resources2.StringDecryptor;

import android.app.Activity;

import galraTo.expConstruct.memberConc.imagezoom.ImageZoomSplash;
import app.util.logging.file.AppLogger;

 class ShowLoadingScreenTask implements Runnable {
        final Activity activity;

        ShowLoadingScreenTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -63, new byte[]{}, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -63, new byte[]{}, new byte[]{}));
            // The controller is kept in a shared static field and reused, so a second run does not
            // build another splash.
            if (chBusCont.controller == null) {
                chBusCont.controller = new ImageZoomSplash(activity, "", StringDecryptor.decryptRandomPrefixed((byte) -63, new byte[]{}, new byte[]{}));
            }
            // A controller that has already started is not shown again; in that case the else
            // branch only logs an error.
            if (chBusCont.controller != null && !chBusCont.controller.isStarted()) {
                AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -63, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey( new byte[]{}, (byte) -63, new byte[]{}));
                chBusCont.controller.show();
            } else {
                AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -63, new byte[]{}, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -63, new byte[]{}, new byte[]{}));
            }
        }
    }
