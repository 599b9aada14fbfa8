/*
 * Forwards app analytics calls to the GameAnalytics SDK as design events once it is configured
 * from AppSettings. A single eager instance registers itself with AnalyticsDispatcher when the
 * class loads. initialize must then find both keys before any event passes shouldTrackEvent. After
 * that, each log method builds an event id and calls GameAnalytics.addDesignEvent. sanitizeName
 * and a 32-character cap shape free-text values before they are joined into ids.
 */
package galraTo.expConstruct.memberConc.analytics;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.arConstructor.AppEventReporter;
import app.util.logging.file.AppLogger;

public class GameAnalyticsTracker extends AnalyticsListener {

    private static final String logTag = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{});

    public static final String labelOne = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);
    public static final String labelTwo = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);
    public static final String labelThree = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);
    public static final String labelFour = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);
    public static final String labelFive = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{});
    public static final String labelSix = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);
    public static final String labelSeven = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);
    public static final String labelEight = StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{});
    public static final String labelNine = StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{});

    /**
     * Built during class initialization, so the constructor's registration happens the first time
     * the class is touched, for example by getInstance.
     */
    private static final GameAnalyticsTracker instance = new GameAnalyticsTracker();

    /**
     * Set only by initialize when both keys are non-empty. shouldTrackEvent reads it to drop every
     * event until then.
     */
    private boolean initialized = false;

    private GameAnalyticsTracker() {
        // Hands this instance to the dispatcher under a fixed module name so that dispatched calls
        // reach the overrides below.
        AnalyticsDispatcher.registerModule(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19), this);
    }

    public static GameAnalyticsTracker getInstance() {
        return instance;
    }

    /**
     * Returns the name with each character that is absent from the allowed set turned into an
     * underscore. Null or empty input yields an empty string.
     */
    public static String sanitizeName(String original) {
        // empty in, empty out
        if (TextUtils.isEmpty(original)) {
            AppLogger.warn(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
            return "";
        }

        // characters not allowed become _
        String allowedCharacters = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);

        // The loop walks the characters of the input as first given. Because replace swaps every
        // occurrence, a bad character seen twice is already replaced when its second copy is
        // reached, and it is only logged again.
        char[] nameChars = original.toCharArray();
        char[] omitChar = new char[]{'_'};

        for (int i = 0; i < nameChars.length; i++) {
            String current = String.valueOf(nameChars[i]);
            boolean allowed = allowedCharacters.contains(current);
            if (!allowed) {
                AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}) + current);
                original = original.replace(nameChars[i], omitChar[0]);
            }
        }

        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}) + original);
        return original;
    }

    @Override
    public void logEvent(String category, String action) {
        // Only the category becomes the design event id; action is not sent.
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));

        // only when it may be sent
        if (shouldTrackEvent(category)) {
            GameAnalytics.addDesignEvent(category);
        }
    }

    @Override
    public void initialize(Activity activity) {


        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
        try {
            String gameKey = AppSettings.getValue(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));
            String secretKey = AppSettings.getValue(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
            // If either key is empty, nothing is configured and initialized stays false, so every
            // event method sends nothing.
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
                // initialise only when both keys are there
                initialized = true;
                String buildName = AppSettings.getValue(StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}));
                int versionCode = AppSettings.resolveIntConfig();

                String buildSuffix;
                // A positive version code is appended after a separator, so code 7 gives
                // buildName, separator, 7. Zero or a negative code leaves buildName alone.
                if (versionCode > 0) {
                    buildSuffix = buildName + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + versionCode;
                } else {
                    buildSuffix = buildName;
                }

                // The reported build is the installed versionName, a separator and the build
                // suffix. A failed package lookup throws into the catch below before the SDK is
                // initialized.
                String gameVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName +
                        StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + buildSuffix;
                GameAnalytics.configureBuild(gameVersion);
                GameAnalytics.initialize(activity, gameKey, secretKey);

                AppLogger.error(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + gameKey);
                AppLogger.error(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
            }
        } catch (Exception e) {
            // Any failure is only logged and not rethrown, so callers never see an exception from
            // setup.
            AppLogger.error(logTag, e.getMessage());
        }


    }

    @Override
    public void logNamedEvent(String eventType, String eventName) {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}));


        // only when it may be sent
        if (shouldTrackEvent(eventType)) {
            GameAnalytics.addDesignEvent(eventType);
        }
    }

    @Override
    public void logTimedEvent(String eventType, long duration) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));

        // only when it may be sent
        if (shouldTrackEvent(eventType)) {
            // The id is the type, a separator and the duration in decimal; for example, a duration
            // of 1500 ends the id with the text 1500.
            GameAnalytics.addDesignEvent(eventType + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}) + duration);
        }
    }

    @Override
    public void logDesignEvent(String eventType, String eventValue) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));
        String type = eventType;
        // only when it may be sent
        if (shouldTrackEvent(type)) {
            String rawValue = eventValue;
            // Values longer than 32 characters are cut to their first 32, so a 40-character value
            // loses its last 8. A null value passes through, and sanitizeName turns it into an
            // empty string.
            if (!TextUtils.isEmpty(eventValue) && eventValue.length() > 32) {
                rawValue = eventValue.substring(0, 32);
            }
            // characters not allowed become _

            rawValue = sanitizeName(rawValue);

            AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}) + rawValue);


            // The tracking check above used the unsanitized type, while the sent id uses the
            // sanitized one.
            type = sanitizeName(eventType);
            // join the two when both are there
            String sendValue = TextUtils.isEmpty(rawValue) ? type : type + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + rawValue;

            // With an empty value the id is just the type; otherwise it is type, separator, value.
            GameAnalytics.addDesignEvent(sendValue);
            AppLogger.error(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}) + sendValue);
        }
    }

    @Override
    public void logInfo(String msg) {
        // the info log is always written
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}));
    }

    /**
     * Gates every send in this class. It returns false before a successful initialize, and
     * otherwise true unless AppEventReporter.isFilteredEvent reports the name.
     */
    public boolean shouldTrackEvent(String eventName) {
        // false while not initialised
        if (!initialized) return false;
        return !AppEventReporter.isFilteredEvent(eventName);
    }

    /**
     * Sends the named event with a value
     */
    @Override
    public void logEventWithValue(String eventName, int value) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));

        // only when it may be sent
        if (shouldTrackEvent(eventName)) {
            // The int is widened to the SDK's numeric value argument and sent with the event id.
            GameAnalytics.addDesignEvent(eventName, value);
        }
    }
}
