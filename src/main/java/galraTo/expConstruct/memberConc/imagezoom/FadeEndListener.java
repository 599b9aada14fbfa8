package galraTo.expConstruct.memberConc.imagezoom;

import android.view.animation.Animation;

/**
 * Listener that dismisses the LoadingPopup when the animation ends.
 */
class FadeEndListener implements Animation.AnimationListener {
    // Reference to the LoadingPopup instance.
    final LoadingPopup host;

    /**
     * Constructor for FadeEndListener.
     * @param loadingPopup The LoadingPopup instance.
     */
    FadeEndListener(LoadingPopup loadingPopup) {
        this.host = loadingPopup;
    }

    /**
     * Called when the animation ends.
     * @param animation The animation that ended.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Dismiss the LoadingPopup when the animation ends.
        host.dismiss();
    }

    /**
     * Called when the animation repeats.
     * @param animation The animation that repeated.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Called when the animation starts.
     * @param animation The animation that started.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }
}
