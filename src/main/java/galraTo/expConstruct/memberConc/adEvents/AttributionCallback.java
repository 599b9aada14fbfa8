/*
 * Handles the attribution result that the Tenjin SDK passes to onSuccess. It stamps
 * AnalyticsTracker.lastAttributionTime, logs the received map, and copies up to four entries of
 * that map into ConfigFacade string storage, each under a key returned by a StringDecryptor call.
 * The last handled entry also sets AnalyticsTracker.attributionReceived, logs through checkEx and
 * notifies the AppEventReporter singleton. Unless an exception reaches the outer catch, the method
 * always ends with attributionReceived set to true. Each store runs in its own try block, so one
 * failing write does not stop the later ones.
 */
package galraTo.expConstruct.memberConc.adEvents;

import app.resources2.StringDecryptor;

import com.tenjin.android.AttributionInfoCallback;

import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.arConstructor.AppEventReporter;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.AppLogger;

import java.util.Map;

/**
 * Implements Tenjin's AttributionInfoCallback interface, so all of its work happens inside
 * onSuccess.
 */
class AttributionCallback
        implements AttributionInfoCallback {
    @Override
    public void onSuccess(Map<String, String> params) {
        try {
            // Remember when the attribution callback fired
            AnalyticsTracker.lastAttributionTime = System.currentTimeMillis();

            // A null map is logged and returns early, after the timestamp has already been written
            // but before attributionReceived is touched.
            if (params == null) {
                AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}),
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}));
                return;
            }

            AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}),
                    StringDecryptor.decryptRandomPrefixed((byte) 0xCE, new byte[]{}, new byte[]{}) + params.toString());

            // Each of the next blocks checks containsKey before get, so a missing entry writes
            // nothing; a key that is present with a null value still reaches putString with null.
            if (params.containsKey(StringDecryptor.decryptRandomPrefixed((byte) 0xCE, new byte[]{}, new byte[]{}))) {
                try {
                    ConfigFacade.putString(
                            StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xCE),
                            params.get(StringDecryptor.decryptRandomPrefixed((byte) 0xCE, new byte[]{}, new byte[]{}))
                    );
                } catch (Exception e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}), e.getMessage());
                }
            }

            if (params.containsKey(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xCE))) {
                try {
                    ConfigFacade.putString(
                            StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xCE),
                            params.get(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xCE)
                            ));
                } catch (Exception e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}), e.getMessage());
                }
            }

            if (params.containsKey(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}))) {
                try {
                    ConfigFacade.putString(
                            StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}),
                            params.get(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]
                                    {}))
                    );
                } catch (Exception e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}), e.getMessage());
                }
            }
            // Only this block calls AppEventReporter.onAttributionReceived, and it sets the flag
            // before storing; if putString throws, the flag stays true but the reporter is not
            // called.
            if (params.containsKey(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xCE))) {
                try {
                    AnalyticsTracker.attributionReceived = true;
                    ConfigFacade.putString(
                            StringDecryptor.decryptRandomPrefixed((byte) 0xCE, new byte[]{}, new byte[]{}),
                            params.get(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xCE))
                    );
                    checkEx.logMessage(StringDecryptor.decryptRandomPrefixed((byte) 0xCE, new byte[]{}, new byte[]{}));

                    AppEventReporter.getInstance().onAttributionReceived();
                } catch (Exception e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}), e.getMessage());
                }
            }

            // Mark the SDK ready even when none of the handled keys was present
            if (!AnalyticsTracker.attributionReceived) {
                // The flag check keeps this logMessage from running again when the block above, or
                // an earlier callback, has already set the flag.
                AnalyticsTracker.attributionReceived = true;
                checkEx.logMessage(StringDecryptor.decryptRandomPrefixed((byte) 0xCE, new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // Any exception thrown outside the inner try blocks, such as from the logging calls,
            // ends the method here and leaves attributionReceived as it was.
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xCE, new byte[]{}), e.getMessage());
        }
    }
}
