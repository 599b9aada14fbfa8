/*
 * Holds bitmaps in an in-memory LRU cache keyed by string, sized by default to an eighth of the
 * heap limit measured in kilobytes.
 */
package galraTo.scopeCal.core.util;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapMemoryCache {
    private LruCache<String, Bitmap> cache;

    public BitmapMemoryCache() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8; // Use 1/8th of the memory for the cache

        initCache(cacheSize);
    }

    private void initCache(int maxSize) {
        cache = new SizedBitmapCache(this, maxSize);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // The first entry for a key wins: a later put for the same key is ignored, and the lookup
        // also refreshes that entry's recency.
        if (getBitmap(key) == null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }

    public BitmapMemoryCache(int maxSize) {
        initCache(maxSize);
    }
}
