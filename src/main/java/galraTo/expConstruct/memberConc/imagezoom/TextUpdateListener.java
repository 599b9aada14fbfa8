package galraTo.expConstruct.memberConc.imagezoom;

import android.animation.ValueAnimator;

/**
 * Listener class for updating the subtitle text based on the animation value.
 */
class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Reference to the ImageZoomSplash instance.
    final ImageZoomSplash host;

    /**
     * Constructor for TextUpdateListener.
     * @param splash The ImageZoomSplash instance.
     */
    TextUpdateListener(ImageZoomSplash splash) {
        this.host = splash;
    }

    /**
     * Called when the animation value is updated.
     * @param valueAnimator The animator that is providing the update event.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Get the current value of the animation.
        int length = (Integer) valueAnimator.getAnimatedValue();
        // Set the subtitle text to a truncated substring of the full text.
        host.subtitleText.setText(ImageZoomSplash.truncateUtf8(host.subtitle, 0, length));
    }
}
