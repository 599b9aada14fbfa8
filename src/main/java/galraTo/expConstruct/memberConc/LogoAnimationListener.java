/*
 * Logo counterpart of the info text listener. It reports the animation start to
 * checkEx.dismissListener; at the end it sets checkEx.fadeInDone and calls checkEx.resumeFade with
 * the layout and checkEx.imageView.
 */
package galraTo.expConstruct.memberConc;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class LogoAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    LogoAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    public void onAnimationEnd(Animation a) {
        checkEx.fadeInDone = true;
        checkEx.resumeFade(layout, checkEx.imageView);
    }
    public void onAnimationRepeat(Animation a) {
    }
    public void onAnimationStart(Animation a) {
        checkEx.dismissListener.onAnimationStarted();
    }
}
