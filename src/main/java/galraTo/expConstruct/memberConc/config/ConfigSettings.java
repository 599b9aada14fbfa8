/*
 * Provides typed application settings by key. Each value is looked up first in a remote JSON
 * config from RemoteConfigSource and then, if that is empty, in AppSettings, and is parsed with a
 * default chosen by each getter. The typed getters work through getBoolean, getInt and getFloat,
 * which call getString(name, context), which calls getJsonString. Parse errors and missing values
 * return the caller's fallback and are logged through AppLogger with TAG. A separate static map is
 * written by putCache and read by getCachedOr, getStringOr, getCached, lookupCache and
 * getSessionTimeoutMillis; the typed getters never read it.
 */
package galraTo.expConstruct.memberConc.config;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.namespaceAtomSplitter.RemoteConfigSource;
import app.util.logging.file.AppLogger;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * All members are static, so every caller in the process shares the same cache and lookup path.
 */
public class ConfigSettings {
    /**
     * Log tag passed to every AppLogger call in this class; it is computed once, when the class
     * loads.
     */
    private static final String TAG = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{});
    /**
     * Map shared by all threads and written only through putCache. ConcurrentHashMap rejects null
     * keys and null values, so a null key passed to any cache reader throws NullPointerException.
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Resolves through getBoolean and returns false when neither source has a non-empty value;
     * only text equal to "true", ignoring case, yields true.
     */
    public static boolean boolSetting1() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting2() {
        // The empty-string default makes a missing remote key look the same as an empty remote
        // value, so both fall through to the AppSettings lookup on the next line.
        String remoteValue = getJsonString(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), "");
        String value = TextUtils.isEmpty(remoteValue) ? AppSettings.findSetting(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{})) : remoteValue;
        // equals is called on the fixed string, so a null from AppSettings gives false instead of
        // throwing; any text other than the fixed string also gives false.
        return StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}).equals(value);
    }

    public static boolean boolSetting3() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static String getCachedOr(String key, String fallback) {
        // Logs the key, the cached value and the fallback at verbose level before the lookup; an
        // absent entry is printed as "null".
        AppLogger.verbose(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + key + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17) + cache.get(key) + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17) + fallback);
        // Only the in-memory map is checked. Unlike getStringOr, a miss goes straight to fallback
        // and does not consult AppSettings.
        return cache.get(key) != null ? cache.get(key) : fallback;
    }

    public static boolean boolSetting4() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static int intSetting1() {
        // A missing key or an unparsable value such as "abc" returns 1.
        return getInt(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 1);
    }

    public static float floatSetting1() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 1.0f);
    }

    public static boolean boolSetting5() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static float floatSetting2() {
        // Example: a remote value of "2" parses to 2.0f; "fast" throws inside getFloat, is logged,
        // and 1.3f is returned.
        return getFloat(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 1.3f);
    }

    public static boolean boolSetting6() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting7() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting3() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 30.0f);
    }

    public static float floatSetting4() {
        return getFloat(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static int intSetting2() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 230);
    }

    public static boolean boolSetting8() {
        // The default true applies only when the resolved text is empty or null. A present value
        // such as "1" or "yes" returns false, because Boolean.parseBoolean never throws.
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), true);
    }

    public static float floatSetting5() {
        return getFloat(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 300.0f);
    }

    public static boolean boolSetting9() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting10() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), true);
    }

    public static float floatSetting6() {
        return getFloat(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 30.0f);
    }

    public static float floatSetting7() {
        // The negative default is returned for both a missing and an unparsable value, so the
        // caller cannot tell either case from a configured -1.
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), -1.0f);
    }

    public static int intSetting3() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 10);
    }

    public static boolean boolSetting11() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static boolean boolSetting12() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static float floatSetting8() {
        return getFloat(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 0.4f);
    }

    public static boolean boolSetting13() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting14() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), true);
    }

    public static int intSetting4() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 1);
    }

    public static boolean boolSetting15() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting16() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static float floatSetting9() {
        return getFloat(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 3.0f);
    }

    public static boolean boolSetting17() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static String getStringOr(String key, String defaultValue) {
        // Lookup runs in three levels: cache, then AppSettings, then defaultValue. An empty string
        // from either source is returned as is, because only null triggers the next level.
        String value = cache.get(key);
        if (value == null) {
            value = AppSettings.findSetting(key);
        }
        return value != null ? value : defaultValue;
    }

    public static boolean boolSetting18() {
        String remoteValue = getJsonString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), "");
        String value = TextUtils.isEmpty(remoteValue) ? AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{})) : remoteValue;
        // Applies the opposite of boolSetting2's test to another key. The result is true when the
        // resolved value is null or is anything other than the fixed string.
        return !StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}).equals(value);
    }

    public static boolean boolSetting19() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    /**
     * Reads one key from RemoteConfigSource's JSON object. It returns defaultValue when the config
     * is null, lacks the key, or any exception is thrown, and logs each case.
     */
    public static String getJsonString(String name, String defaultValue) {
        try {
            JSONObject jsonObject = RemoteConfigSource.getConfig();
            if (jsonObject != null && jsonObject.has(name)) {
                // getConfig is called a second time here instead of reusing jsonObject.
                // JSONObject.getString converts numbers and booleans to text, so a stored 5 comes
                // back as "5".
                return RemoteConfigSource.getConfig().getString(name);
            }
            // Reached only when the config is null or does not contain the key.
            AppLogger.info(ConfigSettings.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + name);
        } catch (Exception e) {
            // Any exception from getConfig or getString lands here. The message is logged twice,
            // once plain and once with a prefix, and then defaultValue is returned.
            AppLogger.error(ConfigSettings.TAG, e.getMessage());
            AppLogger.error(ConfigSettings.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17) + e.getMessage());
        }
        return defaultValue;
    }

    public static float floatSetting10() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 1.0f);
    }

    public static boolean boolSetting20() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static boolean boolSetting21() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting22() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting23() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static boolean boolSetting24() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting25() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting26() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static int intSetting5() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 1);
    }

    public static boolean boolSetting27() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static boolean boolSetting28() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), true);
    }

    public static int intSetting6() {
        // Falls back to 2 when the value is empty or is not a plain integer.
        return getInt(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 2);
    }

    public static boolean boolSetting29() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static boolean boolSetting30() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static int intSetting7() {
        return getInt(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 0);
    }

    public static boolean boolSetting31() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static int intSetting8() {
        return getInt(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 70);
    }

    public static boolean boolSetting32() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static int intSetting9() {
        return getInt(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 20);
    }

    public static int intSetting10() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 50);
    }

    public static boolean boolSetting33() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), true);
    }

    public static boolean boolSetting34() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), true);
    }

    public static boolean boolSetting35() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static float floatSetting11() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 1.0f);
    }

    public static boolean boolSetting36() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting37() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static float floatSetting12() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 1.1f);
    }

    public static void putCache(String key, String value) {
        // Overwrites any earlier value for the key; a null key or value throws
        // NullPointerException. This class never removes entries, so a stored value lasts until it
        // is replaced.
        cache.put(key, value);
    }

    public static boolean boolSetting38() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static int intSetting11() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 3);
    }

    public static float floatSetting13() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), -0.5f);
    }

    public static boolean boolSetting39() {
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false);
    }

    public static float floatSetting14() {
        return getFloat(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 100.0f);
    }

    public static boolean boolSetting40() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static int intSetting12() {
        // Falls back to 240 when the key resolves to nothing or to non-integer text such as
        // "240.0".
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 240);
    }

    public static boolean boolSetting41() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting42() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting43() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static boolean boolSetting44() {
        // Uses the same remote-then-AppSettings resolution as boolSetting2, but parses the result
        // with Boolean.parseBoolean. That returns false for null, so a key absent from both
        // sources yields false.
        String value = getJsonString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), "");
        String result = TextUtils.isEmpty(value) ? AppSettings.findSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17)) : value;
        return Boolean.parseBoolean(result);
    }

    public static float floatSetting15() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 0.9f);
    }

    public static int intSetting13() {
        return getInt(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 2);
    }

    public static boolean boolSetting45() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting46() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting47() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static int intSetting14() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 50);
    }

    public static int intSetting15() {
        // Starts at 0, so 0 is returned when the first parse fails.
        int integer = 0;
        try {
            // The remote value is parsed, with a fixed string as the default when the key is
            // absent. Integer.parseInt throws NumberFormatException for non-numeric text.
            integer = Integer.parseInt(getJsonString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17)));
            // A zero or negative remote value triggers the AppSettings lookup. Example: remote
            // "-3" with AppSettings "8" returns 8; with AppSettings empty it returns -3.
            if (integer <= 0) {
                String defaultValue = AppSettings.findSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17));
                if (!TextUtils.isEmpty(defaultValue)) {
                    integer = Integer.parseInt(defaultValue);
                }
            }
        } catch (NumberFormatException e) {
            // After a parse failure the method returns whatever integer holds. That is 0 if the
            // remote parse failed, or the non-positive remote value if the AppSettings parse
            // failed.
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}));
        }
        return integer;
    }

    public static boolean boolSetting48() {
        return getBoolean(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), false);
    }

    public static int intSetting16() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 30);
    }

    public static boolean boolSetting49() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting50() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static int intSetting17() {
        return getInt(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 50);
    }

    public static float floatSetting16() {
        // Returns 300.0f unless a parsable float is found in either source.
        return getFloat(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 300.0f);
    }

    public static float floatSetting17() {
        return getFloat(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 0.5f);
    }

    public static boolean boolSetting51() {
        // Default true, so an absent key enables it, while any present text other than "true"
        // disables it.
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), true);
    }

    public static float floatSetting18() {
        return getFloat(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 1.1f);
    }

    public static int intSetting18() {
        return getInt(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 10);
    }

    public static boolean boolSetting52() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static String getStringFallback() {
        // The fallback string is computed before the lookup and is returned only when the lookup
        // yields nothing usable.
        String fallback = StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{});
        String value = getString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17));
        // TextUtils.isEmpty treats null as empty, so a null from AppSettings also leads to the
        // fallback.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return fallback;
    }

    public static float floatSetting19() {
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 0.0f);
    }

    public static float floatSetting20() {
        // Returns 140.0f when the value is missing or does not parse as a float.
        return getFloat(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 140.0f);
    }

    public static int intSetting19() {
        return getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 2);
    }

    public static boolean boolSetting53() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static boolean boolSetting54() {
        return getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), false);
    }

    public static String getString(String name) {
        // A null context selects the AppSettings.findSetting overload that takes only the name.
        return getString(name, (Context) null);
    }

    public static String getCached(String key) {
        // Checks the cache first, then AppSettings. With no default, the result may be null when
        // neither source has the key.
        String value = cache.get(key);
        return value == null ? AppSettings.findSetting(key) : value;
    }

    public static double doubleSetting1() {
        // Reads a float and widens it to double. 2.5f is exact, but a remote "0.1" becomes
        // 0.10000000149011612 because parsing happens at float precision.
        return getFloat(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), 2.5f);
    }

    public static String getString(String name, Context context) {
        // Uses "" as the default so that a missing remote key and an empty remote value both take
        // the AppSettings branch below.
        String value = getJsonString(name, "");
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}) + name + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17) + value);
        if (TextUtils.isEmpty(value)) {
            // The context decides which AppSettings overload runs. The result may be null or
            // empty, which the typed getters treat as missing.
            value = context == null ? AppSettings.findSetting(name) : AppSettings.findSetting(name, context);
            AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}) + value);
        }
        return value;
    }

    public static double doubleSetting2() {
        return getFloat(StringDecryptor.decryptRandomPrefixed((byte) 17, new byte[]{}, new byte[]{}), 2.5f);
    }

    public static String lookupCache(String key) {
        // Reads the map separately for the log and for the return, then returns the raw entry,
        // which is null when the key was never stored.
        AppLogger.verbose(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + key + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17) + cache.get(key));
        return cache.get(key);
    }

    public static long getTimeoutMillis() {
        // The multiplication is done in long because of 1000L, so a large seconds value cannot
        // overflow int. Example: 3 becomes 3000; a missing key uses 1, giving 1000.
        long timeoutMs = getInt(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), 1) * 1000L;
        AppLogger.verbose(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17) + timeoutMs);
        return timeoutMs;
    }

    public static int getInt(String key, int fallback) {
        return getInt(key, fallback, (Context) null);
    }

    /**
     * Core integer resolver used by every int getter: resolve the string, parse it if non-empty,
     * otherwise return fallback.
     */
    public static int getInt(String key, int fallback, Context context) {
        String value;
        if (context == null) {
            value = getString(key, (Context) null);
        } else {
            value = getString(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Integer.parseInt accepts only an optional sign and decimal digits. "12.5",
                // "1e3", " 7" and out-of-range values throw and lead to fallback.
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            // The raw exception message is logged first, then a second line with the key, so
            // failures can be traced to a setting.
            AppLogger.error(TAG, e.getMessage());
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + key + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + e.getMessage());
        }
        return fallback;
    }

    public static float getFloat(String key, float fallback) {
        return getFloat(key, fallback, (Context) null);
    }

    public static float getFloat(String key, float fallback, Context context) {
        String value;
        if (context == null) {
            value = getString(key, (Context) null);
        } else {
            value = getString(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Float.parseFloat trims surrounding whitespace and accepts exponent forms, so "
                // 1e2" gives 100.0f; "NaN" and "Infinity" are also accepted as is.
                return Float.parseFloat(value);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + key + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + e.getMessage());
        }
        return fallback;
    }

    public static boolean getBoolean(String key, boolean fallback) {
        return getBoolean(key, fallback, (Context) null);
    }

    public static boolean getBoolean(String key, boolean fallback, Context context) {
        String value;
        if (context == null) {
            value = getString(key, (Context) null);
        } else {
            value = getString(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Boolean.parseBoolean does not throw. Any non-empty value other than "true",
                // ignoring case, returns false, not the fallback.
                return Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + key + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + e.getMessage());
        }
        return fallback;
    }

    public static long getSessionTimeoutMillis() {
        long seconds;
        try {
            // Seconds come from the cache through getCachedOr, with a fixed string as the
            // fallback. Example: a cached "5" gives 5000 ms.
            seconds = Integer.parseInt(getCachedOr(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17)));
        } catch (NumberFormatException e) {
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}));
            // When the cached or fallback text is not an integer, 2 seconds is used, giving 2000
            // ms.
            seconds = 2;
        }
        // seconds is a long, so the product is computed in long and cannot overflow int.
        long millis = seconds * 1000;
        AppLogger.verbose(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 17, new byte[]{}) + millis);
        return millis;
    }

    public static boolean getBoolean(Context context) {
        // Works like the other boolean getters but passes the context through to the AppSettings
        // overload that takes it; it returns false when the key resolves to nothing.
        return getBoolean(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 17), false, context);
    }
}
