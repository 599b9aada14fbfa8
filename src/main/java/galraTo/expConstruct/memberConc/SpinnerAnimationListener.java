/*
 * Spinner animation listener that only forwards the start to checkEx.dismissListener; unlike the
 * logo and info text listeners, it does nothing when the animation ends.
 */
package galraTo.expConstruct.memberConc;

import android.view.animation.Animation;

class SpinnerAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        checkEx.dismissListener.onAnimationStarted();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
