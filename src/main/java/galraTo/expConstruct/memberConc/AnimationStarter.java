/*
 * Waits for one layout pass of checkEx.spinnerView, then unregisters itself and starts the frame
 * animation it was given, stopping it first if it is already running.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import app.util.logging.file.AppLogger;

// Restarts the frame animation once the view has been laid out
class AnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable drawable;

    AnimationStarter(AnimationDrawable drawable) {
        this.drawable = drawable;
    }
    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this a one-shot handler, so later layout passes don't
        // restart the animation again.
        checkEx.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.drawable.isRunning()) {
            this.drawable.stop();
        }
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 65, new byte[]{}));
        this.drawable.start();
    }
}
