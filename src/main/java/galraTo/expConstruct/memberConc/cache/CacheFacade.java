/*
 * Static entry point to NamedCache, where every key-based call comes in two forms: one takes an
 * explicit cache and the other is routed to a default cache. The default is whatever setDefault
 * last stored. While that is null, it is the shared instance from NamedCache.getInstance(), an LRU
 * cache named after its 1024 * 1024 capacity. Each operation only forwards to the matching
 * NamedCache method, so expiry, skipping of null values and LRU eviction all happen there.
 */
package galraTo.expConstruct.memberConc.cache;

import androidx.annotation.NonNull;

public final class CacheFacade {
    private static NamedCache defaultCache;

    public static void setDefault(NamedCache cache) {
        CacheFacade.defaultCache = cache;
    }

    /**
     * The field is copied to a local once, so the null check and the returned value use the same
     * reference even if setDefault runs at the same time.
     */
    private static NamedCache getDefault() {
        NamedCache defaultCache = CacheFacade.defaultCache;
        return defaultCache == null ? NamedCache.getInstance() : defaultCache;
    }

    public static int size() {
        return size(getDefault());
    }

    public static void put(@NonNull String key, Object val) {
        put(key, val, getDefault());
    }

    public static void put(@NonNull String key, Object val, int expireSeconds) {
        put(key, val, expireSeconds, getDefault());
    }

    public static <T> T get(@NonNull String key) {
        return get(key, getDefault());
    }

    public static <T> T get(@NonNull String key, T defaultValue) {
        return get(key, defaultValue, getDefault());
    }

    public static Object remove(@NonNull String key) {
        return remove(key, getDefault());
    }

    public static void clear() {
        clear(getDefault());
    }

    public static int size(@NonNull NamedCache namedCache) {
        return namedCache.size();
    }

    public static void put(@NonNull String key, Object val, @NonNull NamedCache namedCache) {
        namedCache.put(key, val);
    }

    public static void put(@NonNull String key, Object val, int expireSeconds, @NonNull NamedCache namedCache) {
        namedCache.put(key, val, expireSeconds);
    }

    public static <T> T get(@NonNull String key, @NonNull NamedCache namedCache) {
        return namedCache.get(key);
    }

    public static <T> T get(@NonNull String key, T defaultValue, @NonNull NamedCache namedCache) {
        return namedCache.get(key, defaultValue);
    }

    public static Object remove(@NonNull String key, @NonNull NamedCache namedCache) {
        return namedCache.remove(key);
    }

    public static void clear(@NonNull NamedCache namedCache) {
        namedCache.clear();
    }
}
