/*
 * Receives the AppLovin SDK's initialization callback for a MaxAdManager and only writes a log
 * line, under the manager's logTag, with text from StringDecryptor; the configuration argument
 * goes unused.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.util.logging.file.AppLogger;

class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final MaxAdManager owner;

    SdkInitListener(final MaxAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration config) {
        AppLogger.info(this.owner.logTag, StringDecryptor.decryptRandomPrefixed((byte) -5, new byte[]{}, new byte[]{}));
    }
}
