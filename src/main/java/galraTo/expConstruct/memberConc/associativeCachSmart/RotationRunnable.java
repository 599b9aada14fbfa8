/*
 * Applies one requested orientation on the UI thread. It sets the controller's override so
 * isActivityLandscape reports the new choice, updates the sensor listener's flag, and calls
 * applyOrientation.
 */
package galraTo.expConstruct.memberConc.associativeCachSmart;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import app.util.logging.file.AppLogger;

class RotationRunnable implements Runnable {
    final Activity activity;
    final boolean landscape;

    RotationRunnable(boolean landscape, Activity activity) {
        this.landscape = landscape;
        this.activity = activity;
    }

    @Override
    public void run() {

        // These writes make later isActivityLandscape calls return this runnable's choice.
        OrientationController.overrideEnabled = true;
        OrientationController.overrideLandscape = landscape;

        if (OrientationController.orientationListener != null) {
            OrientationController.orientationListener.setLandscape(landscape);
        }

        // Leaving landscape saves the display rotation first, so a later return to landscape picks
        // the same side.
        if (!landscape) {
            int requestedOrientation = activity.getRequestedOrientation();
            if (OrientationController.isLandscapeOrientation(requestedOrientation)) {
                Display display = ((WindowManager) activity.getSystemService(StringDecryptor.decryptKeyFirst((byte) 48, new byte[]{}, new byte[]{}))).getDefaultDisplay();
                OrientationController.savedRotation = display.getRotation();
                AppLogger.error(OrientationController.logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                        new byte[]{}, (byte) 48) + OrientationController.savedRotation);
            }
        }
        // applyOrientation acts on checkEx.getActivity(), not on this runnable's activity field.
        OrientationController.applyOrientation(landscape);
    }
}
