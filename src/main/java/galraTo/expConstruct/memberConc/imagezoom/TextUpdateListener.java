package galraTo.expConstruct.memberConc.imagezoom;

import android.animation.ValueAnimator;

/**
 * Listener class for updating the subtitle text based on the animation value.
 */
class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Reference to the SplashScreen instance.
    final ImageZoomSplash host;

    /**
     * Constructor for TextUpdateListener.
     * @param splashScreen The SplashScreen instance.
     */
    TextUpdateListener(ImageZoomSplash splashScreen) {
        this.host = splashScreen;
    }

    /**
     * Called when the animation value is updated.
     * @param valueAnimator The animator that is providing the update event.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Get the current value of the animation.
        int scale = (Integer) valueAnimator.getAnimatedValue();
        // Set the subtitle text to a truncated substring of the full text.
        host.subtitleText.setText(ImageZoomSplash.truncateUtf8(host.subtitle, 0, scale));
    }
}
