/*
 * An LruCache keyed by string whose entry sizes are kilobytes, so maxSize must be given in
 * kilobytes too.
 */
package galraTo.scopeCal.core.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap cache of the BitmapMemoryCache, sized in kilobytes.
 */
class SizedBitmapCache extends LruCache<String, Bitmap> {
    final BitmapMemoryCache owner;

    SizedBitmapCache(BitmapMemoryCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Integer division: a 100x100 ARGB_8888 bitmap of 40000 bytes counts as 39, and anything
        // under 1024 bytes counts as 0.
        return bitmap.getByteCount() / 1024;
    }
}
