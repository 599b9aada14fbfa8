package galraTo.expConstruct.memberConc.associativeCachSmart;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;

import app.util.logging.file.AppLogger;

class RotationRunnable implements Runnable {
    final Activity activity;
    final boolean lock;

    RotationRunnable(boolean lock, Activity activity) {
        this.lock = lock;
        this.activity = activity;
    }

    @Override
    public void run() {

        OrientationController.overrideEnabled = true;
        OrientationController.overrideValue = lock;

        if (OrientationController.orientationListener != null) {
            OrientationController.orientationListener.setLocked(lock);
        }

        if (!lock) {
            int rotationToLockToLandscape = activity.getRequestedOrientation();
            if (OrientationController.isLandscapeOrientation(rotationToLockToLandscape)) {
                Display display = ((WindowManager) activity.getSystemService(StringDecryptor.decryptKeyFirst((byte) 48, new byte[]{}, new byte[]{}))).getDefaultDisplay();
                OrientationController.savedRotation = display.getRotation();
                AppLogger.error(OrientationController.logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                        new byte[]{}, (byte) 48) + OrientationController.savedRotation);
            }
        }
        OrientationController.applyOrientation(lock);
    }
}
