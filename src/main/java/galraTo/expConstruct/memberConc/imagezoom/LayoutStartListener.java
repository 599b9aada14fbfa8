package galraTo.expConstruct.memberConc.imagezoom;

import android.view.ViewTreeObserver;

import galraTo.scopeCal.util.log.AppLogger;

class LayoutStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final LoadingScreen host;

  LayoutStartListener(LoadingScreen host) {
    this.host = host;
  }

  @Override
  public void onGlobalLayout() {
    host.logoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (host.logoAnimation.isRunning()) {
      host.logoAnimation.stop();
    }
    AppLogger.info(codec.StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 114), codec.StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 114, new byte[0]));
    host.logoAnimation.start();
  }
}
