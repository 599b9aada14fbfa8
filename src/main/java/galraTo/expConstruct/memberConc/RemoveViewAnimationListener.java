/*
 * When an animation finishes, it removes the animated view and checkEx.backgroundView from
 * checkEx.container.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.view.View;
import android.view.animation.Animation;

import app.util.logging.file.AppLogger;

class RemoveViewAnimationListener implements Animation.AnimationListener {
    final View view;

    RemoveViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 65, new byte[]{}));
        // Runs on animation end only; the start and repeat callbacks do nothing.
        checkEx.container.removeView(this.view);
        checkEx.container.removeView(checkEx.backgroundView);
        // Clearing the field drops the reference to the view that was just removed from the
        // container.
        checkEx.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
