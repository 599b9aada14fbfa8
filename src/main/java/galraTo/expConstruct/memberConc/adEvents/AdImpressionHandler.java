/*
 * Sends an ad impression, given as a key/value pair, to the Tenjin SDK that AnalyticsTracker
 * returns. The key is compared with two decrypted strings to choose between the AppLovin and TopOn
 * impression calls, and each call is followed by a log entry.
 */
package galraTo.expConstruct.memberConc.adEvents;

import app.resources2.StringDecryptor;

import com.tenjin.android.TenjinSDK;

import app.util.logging.file.AppLogger;

import java.util.function.Consumer;

class AdImpressionHandler implements Consumer<KeyValue> {
    // Forwards the impression to Tenjin for the mediation network named by the data's key
    @Override
    public void accept(KeyValue data) {
        // The SDK is fetched before either comparison, so it is fetched even when no key matches.
        TenjinSDK sdk = AnalyticsTracker.getSdk();
        // The key is the receiver of equals, so a null key throws NullPointerException. A key that
        // matches neither string is dropped with no SDK call and no log.
        if (data.key.equals(StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                (byte) 0x55, new byte[]{}))) {
            sdk.eventAdImpressionAppLovin(data.value);
            AppLogger.info(
                    StringDecryptor.decryptRandomPrefixed((byte) 0x55, new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptRandomPrefixed((byte) 0x55, new byte[]{}, new byte[]{})
            );
        } else if (data.key.equals(StringDecryptor.decryptWithRandomKey(new byte[]{},
                new byte[]{}, (byte) 0x55))) {
            sdk.eventAdImpressionTopOn(data.value);
            AppLogger.info(
                    StringDecryptor.decryptRandomPrefixed((byte) 0x55, new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x55, new byte[]{})
            );
        }
    }
}
