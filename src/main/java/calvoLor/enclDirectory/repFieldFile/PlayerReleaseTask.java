/*
 * Runnable that, when run, makes the host activity's banner and splash views visible and unloads
 * its Unity player, reaching each through the static HostActivity.activity. Each step is skipped
 * when its view or player is null, and a log line is written at the start and for each item
 * present.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.view.View;

import galraTo.expConstruct.memberConc.ComponentHelper;
import app.util.logging.file.AppLogger;

class PlayerReleaseTask implements Runnable {
    @Override
    public void run() {
        AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -32, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -32));
        if (HostActivity.activity.bannerView != null) {
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -32, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -32, new byte[]{}));
            HostActivity.activity.bannerView.setVisibility(View.VISIBLE);
        }
        if (HostActivity.activity.splashView != null) {
            HostActivity.activity.splashView.setVisibility(View.VISIBLE);
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -32, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -32));
            // ComponentHelper is told about the splash only when a splash view exists, after it
            // has been made visible.
            ComponentHelper.onSplashShown();
        }
        if (HostActivity.activity.mUnityPlayer != null) {
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -32, new byte[]{}, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -32, new byte[]{}, new byte[]{}));
            // Unloading comes last, after the banner and splash views are visible again.
            HostActivity.activity.mUnityPlayer.unload();
        }
    }
}
