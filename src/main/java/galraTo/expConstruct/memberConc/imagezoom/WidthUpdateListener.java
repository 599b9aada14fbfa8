/*
 * Copies an integer animator's value into the host progress image's layout width each frame,
 * skipping frames while the view is null or the value is zero or less.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.animation.ValueAnimator;

class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ImageZoomSplash host;

  WidthUpdateListener(ImageZoomSplash host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    if (host.progressImage != null) {
      int progressWidth = (int) animation.getAnimatedValue();
      if (progressWidth > 0) {
        host.progressImage.getLayoutParams().width = progressWidth;
        host.progressImage.requestLayout();
      }
    }
  }
}
