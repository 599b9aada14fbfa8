/*
 * Reports on activity support through the app logger under a tag resolved once at class load.
 * isSupported logs a message and then returns false unconditionally, and logActivityEvent logs a
 * message without reading the activity it is given.
 */
package ads.mediation;

import android.app.Activity;

import app.resources2.StringDecryptor;
import app.util.logging.file.AppLogger;

public class ActivityHooks {
    private static final String tag = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x2A, new byte[]{});

    public static boolean isSupported() {
        AppLogger.log(
            tag,
            StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x2A, new byte[]{})
        );
        return false;
    }

    public static void logActivityEvent(Activity activity) {
        AppLogger.log(
            tag,
            StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x2A)
        );
    }
}
