/*
 * Sends an event name to the Tenjin SDK after logging it through AppLogger. It does nothing when
 * AnalyticsTracker has no SDK instance.
 */
package galraTo.expConstruct.memberConc.adEvents;

import app.resources2.StringDecryptor;

import com.tenjin.android.TenjinSDK;

import app.util.logging.file.AppLogger;

import java.util.function.Consumer;

class LoggingEventTracker implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = AnalyticsTracker.getSdk();
        // Unlike EventTracker, this makes no isTrackingAllowed check, so the event goes out
        // whenever an SDK instance exists.
        if (sdk != null) {
            AppLogger.info(
                    StringDecryptor.decryptRandomPrefixed((byte) 0x55, new byte[]{}, new byte[]{}),
                    StringDecryptor.decryptRandomPrefixed((byte) 0x55, new byte[]{}, new byte[]{}) + eventName);
            sdk.eventWithName(eventName);
        }
    }
}
