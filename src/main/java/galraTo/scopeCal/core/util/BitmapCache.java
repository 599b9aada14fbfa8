/*
 * Writes each bitmap as a PNG file named by its key and, after every write, deletes the least
 * recently modified files until the folder's total size is at most maxBytes. Reads return the raw
 * file bytes or a decoded Bitmap, and a missing file gives null.
 */
package galraTo.scopeCal.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.util.logging.file.AppLogger;
import app.util.logging.file.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Disk cache of bitmaps: one file per key in a folder under the app's cache directory,
 * oldest files dropped once the folder holds more than maxBytes.
 */
public class BitmapCache {
    private static final String TAG = "BitmapCache";
    private final File directory;
    private final int maxBytes;

    public BitmapCache(String directory, int maxBytes, Context context) {
        // The folder is not created here; put creates it, and until then get simply finds no file.
        this.directory = new File(context.getCacheDir(), directory);
        this.maxBytes = maxBytes;
    }

    public void put(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The result of mkdirs is ignored; a failure shows up as an IOException from the stream,
        // which is logged.
        directory.mkdirs();
        FileOutputStream out = null;
        try {
            // An existing file for the key is overwritten.
            out = new FileOutputStream(new File(directory, key));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
        } finally {
            FileUtils.closeQuietly(out);
        }
        // trim runs even after a failed write, since it sits outside the try.
        trim();
    }

    public byte[] get(String key) {
        File file = new File(directory, key);
        // isFile is also false for a directory with that name, which then gives null.
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return FileUtils.readBytes(in);
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
            return null;
        } finally {
            FileUtils.closeQuietly(in);
        }
    }

    public Bitmap getBitmap(String key) {
        byte[] data = get(key);
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            // The total includes the file just written. That file is the newest, so it goes last,
            // but it is also deleted if it alone exceeds maxBytes.
            total += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // With maxBytes 100 and files of 40, 50 and 70 bytes from oldest to newest, the total of
        // 160 drops to 120 and then to 70, leaving only the newest file.
        for (int i = 0; i < files.length && total > maxBytes; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
