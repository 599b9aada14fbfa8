/*
 * Keeps one string value in a static field and persists it in a SharedPrefsStore obtained from
 * ConfigFacade. getCachedValue reloads the field from the store on every call. fetchValue returns
 * the field when it is non-empty; otherwise it runs an AdIdFetcher on a short-lived thread and
 * keeps whatever that thread has produced within one second. A non-empty result is cached in the
 * field and written to the store.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;

import galraTo.scopeCal.common.prefs.SharedPrefsStore;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.AppLogger;

public class CachedValueStore {
    private static final String logTag = StringDecryptor.decryptRandomPrefixed((byte) -77, new byte[]{}, new byte[]{});
    /**
     * Shared by both public methods; it holds either "" or a non-empty value, and getCachedValue
     * turns a null read into "".
     */
    private static String cachedValue = "";

    private static void storeValue(Context context, String storeName, String key, String value) {
        SharedPrefsStore store = ConfigFacade.getStore(storeName);
        if (store != null) {
            store.putStringDefault(key, value);
        }
    }

    public static String getCachedValue(Context context) {
        // A missing store or key makes readValue return null, which the empty check below turns
        // into "".
        cachedValue = readValue(context, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -77, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -77));
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = "";
        }
        return cachedValue;
    }

    private static String readValue(Context context, String storeName, String key) {
        SharedPrefsStore store = ConfigFacade.getStore(storeName);
        if (store != null) {
            return store.getStringDefault(key, null);
        }
        return null;
    }

    public static String fetchValue(Context context) {
        // A non-empty value from an earlier call skips the thread and the wait.
        if (!TextUtils.isEmpty(cachedValue)) {
            AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -77, new byte[]{}));
            return cachedValue;
        }
        // The one-element array is the only channel for the fetcher thread to hand its result
        // back.
        String[] holder = new String[]{null};
        Thread thread = new Thread(new AdIdFetcher(context, holder));
        thread.start();
        try {
            // waits at most one second for the background lookup
            thread.join(1000L);
            AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -77, new byte[]{}, new byte[]{}) + holder[0]);
        } catch (InterruptedException e) {
            AppLogger.error(logTag, e.getMessage());
        }
        // Still null if the thread did not write within the wait, which makes the method return
        // "".
        String value = holder[0];
        if (!TextUtils.isEmpty(value)) {
            cachedValue = value;
            // Uses the same decryptor calls for store name and key as getCachedValue uses when
            // reading.
            storeValue(context, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -77, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -77), cachedValue);
        }
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
