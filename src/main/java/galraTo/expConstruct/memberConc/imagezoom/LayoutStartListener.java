/*
 * Starts the host's logo animation after the logo view's first layout pass, and restarts it if it
 * is already running.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.view.ViewTreeObserver;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class LayoutStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final ImageZoomSplash host;

  LayoutStartListener(ImageZoomSplash host) {
    this.host = host;
  }

  @Override
  public void onGlobalLayout() {
    // Unregistering first makes this run once, because global layout fires on every layout pass
    // and would otherwise restart the animation each time.
    host.logoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (host.logoAnimation.isRunning()) {
      host.logoAnimation.stop();
    }
    AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 114), StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 114, new byte[0]));
    host.logoAnimation.start();
  }
}
