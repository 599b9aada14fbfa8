/*
 * Forces the GameAnalyticsTracker singleton to be built, and so registered with the dispatcher,
 * whenever init runs.
 */
package galraTo.expConstruct.memberConc.analytics;

import app.resources2.StringDecryptor;

public class AnalyticsInitializer {

    private static final String labelTen = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 114, new byte[]{});

    public static void init() {
        GameAnalyticsTracker.getInstance();
    }
}
