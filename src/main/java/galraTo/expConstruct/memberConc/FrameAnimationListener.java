package galraTo.expConstruct.memberConc;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class FrameAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    FrameAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    public void onAnimationEnd(Animation a) {
        checkEx.shouldAnimate = true;
        checkEx.resumeFade(layout, checkEx.imageView);
    }
    public void onAnimationRepeat(Animation a) {
    }
    public void onAnimationStart(Animation a) {
        checkEx.dismissListener.onAnimationStarted();
    }
}
