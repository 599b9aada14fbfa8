package galraTo.expConstruct.memberConc.analytics;

import codec.StringDecryptor;

public class AnalyticsInitializer {

    private static final String labelTen = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 114, new byte[]{});

    public static void init() {
        GameAnalyticsTracker.getInstance();
    }
}
