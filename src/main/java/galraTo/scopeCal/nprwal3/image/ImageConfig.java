/*
 * Holds the mutable settings that ImageLoader reads on each load: the decode size, cache switches
 * and sizes, the placeholder bitmap or view, and the load listener.
 */
package galraTo.scopeCal.nprwal3.image;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

@SuppressLint("NamingConventionWarning")
public final class ImageConfig {
    public ImageConfig() {
        // For example, a 256 MB heap gives 268435456 / 1024 / 8 = 32768 KB.
        long maxMemory = Runtime.getRuntime().maxMemory();
        memoryCacheSize = (int) (maxMemory / 1024L / 8); // an eighth of the heap, in KB
    }

    public static final int MAX_VALUE = Integer.MAX_VALUE;

    public final boolean cacheEnabled = true;
    public int timeoutMs = 5000;

    /**
     * This is the default target size that loadAndCache passes to the sampled decoder.
     */
    public int width = 300;
    public int height = 290;

    public boolean memoryCacheEnabled = true;
    public int memoryCacheSize;

    public boolean placeholderViewEnabled = false;
    public boolean storeDecoded = true;

    public String cacheDirectory = StringDecryptor.decryptRandomPrefixed((byte) 0x0D, new byte[]{}, new byte[]{});

    public Bitmap placeholder;
    public ImageLoadListener listener;

    /**
     * This equals 10 × 1024 × 1024.
     */
    public int diskCacheSize = 10485760;
}
