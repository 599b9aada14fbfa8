/*
 * Decodes bitmaps from bytes, streams, files and resources, mostly in two passes. A bounds-only
 * decode first fills the options with the image size. BitmapTransform.getSampledOptions then turns
 * those options and the requested size into options for the real decode. A requested width or
 * height of zero skips sampling and decodes at full size.
 */
package galraTo.scopeCal.nprwal3.image.util;

import app.resources2.StringDecryptor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import app.util.logging.file.FileUtils;
import app.util.logging.file.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class BitmapDecoder {

    private static final String TAG = StringDecryptor.decryptRandomPrefixed((byte) 0x8B, new byte[]{}, new byte[]{});

    public static Bitmap decodeByteArraySampled(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        if (reqWidth == 0 || reqHeight == 0) {
            return BitmapFactory.decodeByteArray(data, offset, length);
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills options.outWidth
        // and options.outHeight.
        BitmapFactory.decodeByteArray(data, offset, length, options);
        return BitmapFactory.decodeByteArray(data, offset, length, BitmapTransform.getSampledOptions(options, reqWidth, reqHeight));
    }

    public static Bitmap decodeStreamSampled(InputStream stream, int reqWidth, int reqHeight) {
        if (reqWidth == 0 || reqHeight == 0) {
            return BitmapFactory.decodeStream(stream);
        }
        // A stream cannot be rewound for a second pass, so the whole stream is buffered in memory
        // and then decoded from the bytes.
        byte[] data = FileUtils.readBytes(stream);
        return decodeByteArraySampled(data, 0, data.length, reqWidth, reqHeight);
    }

    public static Bitmap decodeSoft(byte[] data) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Subsampling is fixed here: each side shrinks by 8, so an 800 by 600 image decodes to 100
        // by 75.
        options.inSampleSize = 8;
        InputStream is = new ByteArrayInputStream(data);
        Bitmap bitmap = new SoftReference<Bitmap>(BitmapFactory.decodeStream(is, null, options)).get();
        try {
            is.close();
        } catch (IOException e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return bitmap;
    }

    public static Bitmap decodeFileSampled(String file, int reqWidth, int reqHeight) {
        if (reqWidth == 0 || reqHeight == 0) {
            return BitmapFactory.decodeFile(file);
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The file is opened and read twice, once for its bounds and once for its pixels.
        BitmapFactory.decodeFile(file, options);
        return BitmapFactory.decodeFile(file, BitmapTransform.getSampledOptions(options, reqWidth, reqHeight));
    }

    public static Bitmap decodeResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream stream = res.openRawResource(resId);
        try {
            // A null rect asks for no padding output.
            return decodeStreamRegion(stream, null, reqWidth, reqHeight);
        } finally {
            // The stream is closed in finally, so the resource stream is released even if decoding
            // throws.
            FileUtils.closeQuietly(stream);
        }
    }

    /**
     * rect is BitmapFactory's outPadding argument, which receives nine-patch padding. It does not
     * crop, and the zero-size path ignores it.
     */
    public static Bitmap decodeStreamRegion(InputStream stream, Rect rect, int reqWidth, int reqHeight) {
        if (reqWidth == 0 || reqHeight == 0) {
            return BitmapFactory.decodeStream(stream);
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds pass reads the stream, so both passes decode the bytes read once
        byte[] data = FileUtils.readBytes(stream);
        BitmapFactory.decodeStream(new ByteArrayInputStream(data), rect, options);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(data), rect, BitmapTransform.getSampledOptions(options, reqWidth, reqHeight));
    }

}
