/*
 * Caches one SharedPrefsStore per name and sends the static get and put helpers to the store named
 * "config". getStore is synchronized. It compares the current application context with the one the
 * cache was built for and empties the cache when they differ, so cached stores never belong to an
 * older context. When AppLogger has no context, an uncached store with a null context is built on
 * every call.
 */
package galraTo.scopeCal.common.prefs;

import android.content.Context;

import app.util.logging.file.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Named preference stores of the app, and the default store's values.
 * Some callers write through readBoolean, putInt, putLong and putString.
 */
public final class ConfigFacade {

    private static final String DEFAULT_STORE = "config";
    private static final Map<String, SharedPrefsStore> stores = new HashMap<>();
    private static Context storesContext;

    private ConfigFacade() {
    }

    public static synchronized SharedPrefsStore getStore(String name) {
        Context context = AppLogger.getAppContext();
        // When the context is null, both the cache and storesContext are left as they are, so
        // stores cached earlier are still returned.
        if (context != null && context.getApplicationContext() != storesContext) {
            stores.clear();
            storesContext = context.getApplicationContext();
        }
        SharedPrefsStore store = stores.get(name);
        // The first call for a name creates and caches the store; later calls with the same
        // context return that same instance.
        if (store == null && context != null) {
            store = new SharedPrefsStore(storesContext, name);
            stores.put(name, store);
        }
        // Reached only when nothing is cached and there is no context. How that null-context store
        // reads and writes is up to SharedPrefsStore.
        return store != null ? store : new SharedPrefsStore(null, name);
    }

    public static boolean isEncryptionEnabled() {
        return false;
    }

    public static String getString(String key, String defVal) {
        return getStore(DEFAULT_STORE).getStringDefault(key, defVal);
    }

    public static int getInt(String key, int defVal) {
        return getStore(DEFAULT_STORE).getIntDefault(key, defVal);
    }

    public static long getLong(String key, long defVal) {
        return getStore(DEFAULT_STORE).getLong(key, defVal);
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return getStore(DEFAULT_STORE).getBooleanDefault(key, defVal);
    }

    /**
     * Each put helper returns whatever the store's put method returns.
     */
    public static boolean putBoolean(String key, boolean val) {
        return getStore(DEFAULT_STORE).putBooleanDefault(key, val);
    }

    public static boolean putInt(String key, int val) {
        return getStore(DEFAULT_STORE).putIntDefault(key, val);
    }

    public static boolean putLong(String key, long val) {
        return getStore(DEFAULT_STORE).putLongDefault(key, val);
    }

    public static boolean putString(String key, String val) {
        return getStore(DEFAULT_STORE).putStringDefault(key, val);
    }
}
