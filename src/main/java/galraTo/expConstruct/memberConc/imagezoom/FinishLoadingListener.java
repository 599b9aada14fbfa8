/*
 * Animation listener that calls finishLoading on its ImageZoomSplash owner when an animation ends;
 * it ignores start and repeat events.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.view.animation.Animation;

class FinishLoadingListener implements Animation.AnimationListener {
    final ImageZoomSplash owner;

    FinishLoadingListener(ImageZoomSplash owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.finishLoading();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
