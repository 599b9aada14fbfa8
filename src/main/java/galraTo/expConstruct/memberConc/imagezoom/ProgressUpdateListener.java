/*
 * Drives the host's progress bar from an integer animator. Each frame sets the progress image's
 * width and shows the matching percentage, and finishLoading is called once the bar is full or the
 * value drops to zero or below.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.animation.ValueAnimator;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ImageZoomSplash host;

  ProgressUpdateListener(ImageZoomSplash host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int progressWidth = (int) animation.getAnimatedValue();
    if (progressWidth > 0) {
      // Percent of the full width in elementSpecs[3], rounded up: 150 of 600 gives 25, but 599 of
      // 600 gives 100 and so finishes loading.
      int progressPercent = (int) Math.ceil(progressWidth * 100d / host.elementSpecs[3].width);
      AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 14, new byte[0], new byte[0]), String.format(StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 14), progressPercent));
      if (host.percentText != null) {
        host.percentText.setText(progressPercent + StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 14));
      }
      host.progressImage.getLayoutParams().width = progressWidth;
      host.progressImage.requestLayout();
      if (progressPercent >= 100) {
        host.finishLoading();
      }
    } else {
      host.finishLoading();
    }
  }
}
