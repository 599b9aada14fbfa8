/*
 * Supplies image bytes for a key that is a URL or a file path, checking a BitmapCache first.
 * readBytes looks in the cache under the hashed key when memory caching is on. On a miss it trims
 * and lowercases the key and tests it for a decrypted prefix to choose downloadUrl or readFile.
 * Both loaders decode the bytes into a bitmap sized by the config's width and height, store it
 * under the same hash, and then log completion. Caught errors go to the config's listener, and
 * loadBitmap reads only from the cache.
 */
package galraTo.scopeCal.nprwal3.image;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;

import galraTo.scopeCal.core.util.BitmapCache;
import galraTo.scopeCal.nprwal3.image.util.BitmapDecoder;
import app.util.logging.file.CryptoUtil;
import app.util.logging.file.AppLogger;
import app.util.logging.file.FileUtils;
import app.util.logging.file.StringUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Objects;

public class BitmapFetcher implements ImageFetcher {
    private ImageConfig config;
    private BitmapCache cache;

    public BitmapFetcher(ImageConfig config, Context context) {
        this.config = config;
        cache = new BitmapCache(config.cacheDirectory, config.diskCacheSize, context);
    }

    private void decodeAndCache(String key, byte[] data) {
        if(config.memoryCacheEnabled) {
            // This runs only under the same flag that gates the lookup in readBytes, so bytes
            // fetched while it is off are never cached.
            Bitmap bitmap = BitmapDecoder.decodeByteArraySampled(data, 0, data.length, config.width, config.height);
            cache.put(CryptoUtil.hash(key), bitmap);
        }
    }

    private byte[] downloadUrl(String key) {
        HttpURLConnection connection = null;
        byte[] data = null;
        try {
            URL url = new URL(key);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(config.timeoutMs);
            // The read timeout is twice the connect timeout, so a 5000 ms connect timeout gives a
            // 10000 ms read timeout.
            connection.setReadTimeout(config.timeoutMs * 2);
            connection.setRequestMethod(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 34));
            connection.setDoInput(true);
            connection.connect();
            data = FileUtils.readBytes(connection.getInputStream());
            // A decode or cache failure lands in the catch below, so the listener reports an error
            // even though the bytes were read and are still returned.
            decodeAndCache(key, data);
            notifyComplete(key + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 34));
            return data;
        } catch (Exception e) {
            notifyError(key, e);
            // This is null if the failure came before the body was read.
            return data;
        } finally {
            // The connection is still null if the URL is malformed or opening it failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private byte[] readFile(String key) {
        FileInputStream fis = null;
        byte[] data = null;
        try {
            fis = new FileInputStream(key);
            data = FileUtils.readBytes(fis);
            decodeAndCache(key, data);
            notifyComplete(key + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 34));
        } catch (FileNotFoundException e) {
            notifyError(key, e);
        } finally {
            FileUtils.closeQuietly(fis);
        }
        // This is null when the file was not found.
        return data;
    }

    private void notifyError(String key, Exception e) {
        ImageLoadListener listener = config.listener;
        // Only the exception message is passed on, and that message may be null.
        if(listener != null) listener.onError(key, e.getMessage());
    }

    private void notifyComplete(String key) {
        Objects.requireNonNull(config);
        AppLogger.debug(key);
    }

    @Override
    public byte[] readBytes( String key) {
        // A blank key returns null without touching the cache or the listener.
        if(StringUtils.isBlank(key)) return null;
        byte[] data = null;
        if(config.memoryCacheEnabled) {
            data = cache.get(CryptoUtil.hash(key));
            if(data != null) {
                notifyComplete(key + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 34));
            }
        }
        // This is reached on a cache miss, or on every call when memory caching is off.
        if(data == null) {
            data = key.trim().toLowerCase(Locale.getDefault())
                    .startsWith(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 34, new byte[]{}))
                    ? downloadUrl(key)
                    : readFile(key);
        }
        return data;
    }

    @Override
    public Bitmap loadBitmap(String key) {
        return cache.getBitmap(CryptoUtil.hash(key)); // from the disk cache only
    }
}
