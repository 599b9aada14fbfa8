/*
 * Shows url images in views through one shared loader whose memory cache is keyed by
 * CryptoUtil.hash of the url. display either loads directly or first puts a url-tagged ProgressBar
 * in the view's place. loadImage then sets a cached bitmap at once, or shows config.placeholder
 * and starts a BitmapLoadTask tracked in pendingTasks. All settings live in the static config, so
 * the display variants swap one field in and restore it afterward. loadAndCache and loadSampled
 * fetch bytes and decode them sampled on the calling thread, with no task.
 */
package galraTo.scopeCal.nprwal3.image;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.util.logging.file.AppLogger;
import app.util.logging.file.CryptoUtil;
import galraTo.scopeCal.nprwal3.image.util.BitmapDecoder;
import galraTo.scopeCal.nprwal3.image.util.BitmapTransform;
import galraTo.scopeCal.core.util.BitmapMemoryCache;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class ImageLoader {

    private static ImageLoader instance;
    /**
     * Because this field is static, replacing it through setConfig or the constructor changes
     * settings for every caller, and the setters below change this one shared object.
     */
    public static ImageConfig config;

    private ImageFetcher fetcher;
    private BitmapMemoryCache memoryCache;

    private static Context appContext;
    Set<BitmapLoadTask> pendingTasks;

    private ImageLoader(ImageConfig config, Context context) {
        ImageLoader.config = config;
        fetcher = new BitmapFetcher(ImageLoader.config, context);
        // The size is passed by value here, so a later change to config.memoryCacheSize does not
        // change what this constructor passed.
        memoryCache = new BitmapMemoryCache(ImageLoader.config.memoryCacheSize);
        pendingTasks = new HashSet<BitmapLoadTask>();
    }

    /**
     * Only the first call builds the loader with a fresh ImageConfig and keeps its context. Later
     * calls return the same instance and ignore their context argument.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (null == instance) {
            instance = new ImageLoader(new ImageConfig(), context);
            appContext = context;
        }

        return instance;
    }

    public void setFetcher(ImageFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public void setConfig(ImageConfig configuration) {
        config = configuration;
    }

    public void setMemoryCacheEnabled(boolean enable) {
        config.memoryCacheEnabled = enable;
    }

    public void setMemoryCacheSize(int sizeInKB) {
        config.memoryCacheSize = sizeInKB;
    }

    public void setCacheDirectory(String directory) {
        config.cacheDirectory = directory;
    }

    public void setStoreDecoded(boolean storeDecoded) {
        config.storeDecoded = storeDecoded;
    }

    public void setSize(int width, int height) {
        config.width = width;
        config.height = height;
    }

    /**
     * When placeholderViewEnabled is set, a ProgressBar tagged with the url takes the view's place
     * until loading ends; otherwise the view is loaded in place.
     */
    public void display(View view, String url) {
        if (config.placeholderViewEnabled) {
            addPlaceholder(view, url);
        } else {
            loadImage(view, url);
        }
    }

    public void displayUsingPlaceholderFlag(View view, String url, boolean placeholderViewEnabled) {
        // The previous flag is saved and put back once the load has been started, so the override
        // applies to this call only.
        boolean savedPlaceholderViewEnabled = config.placeholderViewEnabled;
        config.placeholderViewEnabled = placeholderViewEnabled;
        if (placeholderViewEnabled) {
            addPlaceholder(view, url);
        } else {
            loadImage(view, url);
        }
        config.placeholderViewEnabled = savedPlaceholderViewEnabled;
    }

    public void displaySized(View view, String url, int width, int height) {
        // config.width and config.height are overridden for this display call and restored after
        // it returns.
        int savedWidth = config.width;
        int savedHeight = config.height;
        config.width = width;
        config.height = height;
        display(view, url);
        config.width = savedWidth;
        config.height = savedHeight;
    }

    public void displayWithPlaceholder(View view, String url, Bitmap placeholder) {
        Bitmap savedPlaceholder = config.placeholder;
        config.placeholder = placeholder;
        display(view, url);
        config.placeholder = savedPlaceholder;
    }

    // Show a Bitmap object in ImageView
    public void showBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    // Show a rounded bitmap
    public void showRoundedBitmap(ImageView imageView, Bitmap bitmap, int radius) {
        imageView.setImageBitmap(BitmapTransform.roundCorners(radius, bitmap));
    }

    // Get a bitmap from memory cache
    public Bitmap getFromMemory(String url) {
        return memoryCache.getBitmap(CryptoUtil.hash(url));
    }

    // Get a bitmap from memory cache, else read and decode it through the fetcher
    public Bitmap loadAndCache(String url) {
        // Lookups and stores both key on CryptoUtil.hash(url), so the same url string always
        // reaches the same entry.
        Bitmap bitmap = getFromMemory(url);
        if (null == bitmap) {
            byte[] imageAsBytes = fetcher.readBytes(url);
            if (null != imageAsBytes) {
                // The bitmap is decoded sampled toward config.width by config.height, 300 by 290
                // by default. A zero in either dimension makes the decoder load the image at full
                // size.
                bitmap = BitmapDecoder.decodeByteArraySampled(imageAsBytes, 0, imageAsBytes.length, config.width, config.height);
            }

            // A null result, from a failed read or decode, is returned without caching. If
            // storeDecoded is false, caching is skipped even on success.
            if (bitmap != null && config.storeDecoded) {
                cacheBitmap(url, bitmap);
                log(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x91) + url);
            }
        }
        return bitmap;
    }

    // Read and decode a sampled bitmap through the fetcher
    public Bitmap loadSampled(String url, int reqWidth, int reqHeight) {
        // This path skips the memory cache both for reading and for storing. It returns null when
        // the fetcher yields no bytes.
        byte[] imageAsBytes = fetcher.readBytes(url);
        return null != imageAsBytes ? BitmapDecoder.decodeByteArraySampled(imageAsBytes, 0, imageAsBytes.length, reqWidth, reqHeight) : null;
    }

    // Load a bitmap through the fetcher
    public Bitmap fetchBitmap(String url) {
        return fetcher.loadBitmap(url);
    }

    // Put a bitmap in the memory cache
    public void cacheBitmap(String url, Bitmap bitmap) {
        memoryCache.putBitmap(CryptoUtil.hash(url), bitmap);
    }

    // Cancel all pending tasks
    public void cancelAll() {
        // The set is cleared after the loop rather than inside it, so the HashSet is never changed
        // while it is being iterated.
        for (BitmapLoadTask task : pendingTasks) {
            task.cancel(true);
        }
        pendingTasks.clear();
    }

    // Set placeholder bitmap
    public void setPlaceholder(Bitmap placeholder) {
        config.placeholder = placeholder;
    }

    private void loadImage(View view, String url) {
        // The listener gets onLoadStart before the cache is checked, but gets onLoadEnd here only
        // on a cache hit.
        notifyLoading(view);
        Bitmap bitmap = memoryCache.getBitmap(CryptoUtil.hash(url));
        if (null != bitmap) {
            setBitmap(view, bitmap);
            notifyLoaded(view);
            log(StringDecryptor.decryptRandomPrefixed((byte) 0x91, new byte[]{}, new byte[]{}) + url);
            removePlaceholder(view, url, config.placeholderViewEnabled);
        } else {
            // On a miss the view shows config.placeholder, which may be null, while the task loads
            // the image.
            setBitmap(view, config.placeholder);
            BitmapLoadTask task = new BitmapLoadTask(this, view, url);
            pendingTasks.add(task);
            task.execute(new Void[0]);
        }
    }


    final void log(String message) {
        // This throws NullPointerException if config has been set to null, before anything is
        // logged.
        Objects.requireNonNull(config);
        AppLogger.log(message);
    }

    final void removePlaceholder(View view, String tag, boolean placeholderViewEnabled) {
        if (placeholderViewEnabled) {
            try {
                // Finds the url-tagged ProgressBar that addPlaceholder put in the same parent. A
                // parent that is not a ViewGroup raises ClassCastException, which is ignored, and
                // the view is made visible either way.
                ViewGroup parentView = (ViewGroup) view.getParent();
                parentView.removeView(parentView.findViewWithTag(tag));
            } catch (ClassCastException e) {
            } finally {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    final void setBitmap(View view, Bitmap bitmap) {
        // Views other than ImageView get the bitmap as their background instead.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    private void notifyLoading(View view) {
        if (null != config.listener) {
            config.listener.onLoadStart(view);
        }
    }

    final void notifyLoaded(View view) {
        if (null != config.listener) {
            config.listener.onLoadEnd(view);
        }
    }

    // Puts a progress bar tagged with the url in place of the view while it loads
    private void addPlaceholder(View view, String tag) {
        ProgressBar progressBar = new ProgressBar(view.getContext());
        try {
            ViewGroup parent = (ViewGroup) view.getParent();
            // A view that already carries this url tag means a placeholder is in place. The method
            // then returns before loadImage, so no second load starts.
            if (parent.findViewWithTag(tag) != null) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (view.equals(parent.getChildAt(i))) {
                    // Inserting at the view's own index puts the bar where the view sat, and
                    // setting the view to GONE lets the bar take its space.
                    parent.addView(progressBar, i);
                    break;
                }
            }
            progressBar.setTag(tag);
            view.setVisibility(View.GONE);
        } catch (ClassCastException e) {
        }
        // This line is also reached when the parent is not a ViewGroup, and the view then loads
        // with no placeholder.
        loadImage(view, tag);
    }
}
