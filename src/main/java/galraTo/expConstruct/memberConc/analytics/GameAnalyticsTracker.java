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

    private static final GameAnalyticsTracker instance = new GameAnalyticsTracker();

    private boolean initialized = false;

    private GameAnalyticsTracker() {
        AnalyticsDispatcher.registerModule(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19), this);
    }

    public static GameAnalyticsTracker getInstance() {
        return instance;
    }

    public static String sanitizeName(String original) {
        // 空なら空文字を返す
        if (TextUtils.isEmpty(original)) {
            AppLogger.warn(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
            return "";
        }

        // 許可されていない文字は _ に置き換える
        String allowedCharacters = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19);

        char[] nameChars = original.toCharArray();
        char[] omitChar = new char[]{'_'};

        for (int i = 0; i < nameChars.length; i++) {
            String current = String.valueOf(nameChars[i]);
            boolean isAllow = allowedCharacters.contains(current);
            if (!isAllow) {
                AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}) + current);
                original = original.replace(nameChars[i], omitChar[0]);
            }
        }

        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}) + original);
        return original;
    }

    @Override
    public void logEvent(String category, String action) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
        String type = category;

        // 送信判定
        if (shouldTrackEvent(type)) {
            GameAnalytics.addDesignEvent(type);
        }
    }

    @Override
    public void initialize(Activity activity) {

        String logTags = logTag;

        AppLogger.info(logTags, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
        try {
            String gameKey = AppSettings.getValue(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));
            String secretKey = AppSettings.getValue(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
                // 両方のキーが揃っている場合のみ初期化する
                initialized = true;
                String buildName = AppSettings.getValue(StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}));
                int versionCode = AppSettings.resolveIntConfig();

                String buildSuffix;
                if (versionCode > 0) {
                    buildSuffix = buildName + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + versionCode;
                } else {
                    buildSuffix = buildName;
                }

                String gameVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName +
                        StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + buildSuffix;
                GameAnalytics.configureBuild(gameVersion);
                GameAnalytics.initialize(activity, gameKey, secretKey);

                AppLogger.error(logTags, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + gameKey);
                AppLogger.error(logTags, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19));
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }


    }

    @Override
    public void logNamedEvent(String eventType, String eventName) {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}));


        // 送信判定
        String type = eventType;
        if (shouldTrackEvent(type)) {
            GameAnalytics.addDesignEvent(type);
        }
    }

    @Override
    public void logTimedEvent(String eventType, long duration) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));

        // 送信判定
        String type = eventType;
        if (shouldTrackEvent(type)) {
            GameAnalytics.addDesignEvent(type + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}) + duration);
        }
    }

    @Override
    public void logDesignEvent(String eventType, String eventValue) {
        String _logTag = logTag;
        AppLogger.info(_logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));
        String type = eventType;
        // 送信判定
        if (shouldTrackEvent(type)) {
            String rawValue = eventValue;
            if (!TextUtils.isEmpty(eventValue) && eventValue.length() > 32) {
                rawValue = eventValue.substring(0, 32);
            }
            // 許可されていない文字は _ に変換

            rawValue = sanitizeName(rawValue);

            AppLogger.info(_logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}) + rawValue);


            type = sanitizeName(eventType);
            // 両方が存在するばあい、合体させる。
            String sendValue = TextUtils.isEmpty(rawValue) ? type : type + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 19) + rawValue;

            GameAnalytics.addDesignEvent(sendValue);
            AppLogger.error(_logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}) + sendValue);
        }
    }

    @Override
    public void logInfo(String msg) {
        // 情報ログは常に出力
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 19, new byte[]{}, new byte[]{}));
    }

    public boolean shouldTrackEvent(String eventName) {
        //  初期化できないならfalse
        if (!initialized) return false;
        return !AppEventReporter.isFilteredEvent(eventName);
    }

    /**
     * 指定された名前のイベントを値付きで送信する
     */
    @Override
    public void logEventWithValue(String eventName, int value) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 19, new byte[]{}));

        // 送信判定
        String type = eventName;
        if (shouldTrackEvent(type)) {
            GameAnalytics.addDesignEvent(type, value);
        }
    }
}
