/*
 * Named, process-wide LRU caches with optional expiry per entry. getInstance keeps one instance
 * per name in a static map and creates it under a class lock after a second lookup, so concurrent
 * callers get the same object. The size passed later for an existing name is ignored. Entries are
 * wrapped in CacheEntry with an absolute expiry in milliseconds, and get drops an expired entry
 * when it finds one; no timer does this.
 */
package galraTo.expConstruct.memberConc.cache;

import app.resources2.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NamedCache implements CacheConstants {

    private static final Map<String, NamedCache> INSTANCES = new ConcurrentHashMap<>();
    private static final int DEFAULT_MAX_SIZE = 1024 * 1024;

    private final String name;
    private final LruCache<String, CacheEntry> cache;

    private NamedCache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache = cache;
    }

    public static NamedCache getInstance() {
        return getInstance(DEFAULT_MAX_SIZE);
    }

    public static NamedCache getInstance(int maxMemory) {
        // The cache is named after its size, so getInstance(1024) and getInstance("1024", 1024)
        // return the same object.
        return getInstance(String.valueOf(maxMemory), maxMemory);
    }

    public static NamedCache getInstance(String name, int maxMemory) {
        NamedCache instance = INSTANCES.get(name);
        if (instance == null) {
            synchronized (NamedCache.class) {
                instance = INSTANCES.get(name);
                if (instance == null) {
                    // LruCache's default sizeOf counts each entry as 1, so maxMemory caps the
                    // number of entries, not bytes.
                    LruCache<String, CacheEntry> lruCache = new LruCache<>(maxMemory);
                    instance = new NamedCache(name, lruCache);
                    INSTANCES.put(name, instance);
                }
            }
        }
        return instance;
    }

    public int size() {
        return this.cache.size();
    }

    public void put(@NonNull String key, Object val) {
        put(key, val, -1);
    }

    public void put(@NonNull String key, Object val, int expireSeconds) {
        // A null value is ignored, and any existing entry for the key stays in place.
        if (val == null) {
            return;
        }
        long expiryTime;
        if (expireSeconds < 0) {
            expiryTime = -1;
        } else {
            // The 1000L keeps the multiplication in long: 30 days is 2,592,000 seconds, and in
            // milliseconds that exceeds Integer.MAX_VALUE. An expireSeconds of 0 expires as soon
            // as the clock moves past now.
            expiryTime = System.currentTimeMillis() + expireSeconds * 1000L;
        }
        this.cache.put(key, new CacheEntry(expiryTime, val));
    }

    public Object remove(@NonNull String key) {
        CacheEntry deletedEntry = this.cache.remove(key);
        if (deletedEntry == null) {
            return null;
        }
        return deletedEntry.value;
    }

    public void clear() {
        this.cache.evictAll();
    }

    @Override
    public String toString() {
        return this.name + StringDecryptor.decryptWithRandomAndKey(new byte[]{
        }, (byte) 232, new byte[]{
        }) + Integer.toHexString(hashCode());
    }

    public <T> T get(@NonNull String key) {
        return (T) get(key, null);
    }

    public <T> T get(@NonNull String key, T defaultValue) {
        CacheEntry entry = this.cache.get(key);
        if (entry == null) {
            return defaultValue;
        }
        long expiryTime = entry.expiryTime;
        // An entry whose expiry equals the current millisecond is still returned; only entries
        // strictly past their expiry are removed.
        if (expiryTime != -1 && expiryTime < System.currentTimeMillis()) {
            this.cache.remove(key);
            return defaultValue;
        }
        // The cast is unchecked, so a wrong type shows up as a ClassCastException where the caller
        // assigns the result.
        T converted = (T) entry.value;
        return converted;
    }
}
