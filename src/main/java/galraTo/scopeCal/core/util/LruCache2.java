package galraTo.scopeCal.core.util;

import android.util.LruCache;

/**
 * Least-recently-used cache with the put/get names its users call.
 */
class LruCache2<K, V> extends LruCache<K, V> {

    LruCache2(int maxSize) {
        super(maxSize);
    }

    final void putBitmap(K key, V value) {
        put(key, value);
    }

    final V getBitmap(K key) {
        return get(key);
    }
}
