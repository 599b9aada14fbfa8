/*
 * Static helpers for loaded bitmaps: scaling to an exact size, drawing a copy with rounded
 * corners, and choosing a decode sample size from a bounds-only decode.
 */
package galraTo.scopeCal.nprwal3.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap sizing helpers of the image loader.
 */
public class BitmapTransform {

    // Scales the bitmap to the requested size; a size of 0 keeps the bitmap as it is
    public static Bitmap transform(Bitmap bitmap, int width, int height) {
        // The input instance is also returned when it already has the requested size, so callers
        // cannot assume they get a new bitmap.
        if (bitmap == null || width <= 0 || height <= 0
                || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        // The filter flag is true, so the scaling uses bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap roundCorners(int radius, Bitmap bitmap) {
        // The result is always a new ARGB_8888 bitmap whose pixels outside the rounded rectangle
        // stay transparent; bitmap must not be null.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return output;
    }

    // Picks the largest power-of-two sample size that keeps the image at least the requested size
    public static BitmapFactory.Options getSampledOptions(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // options must already hold outWidth and outHeight, and both requested sizes must be
        // positive. For a 4000x3000 image requested at 500x500, 2 and 4 pass, but 8 gives 500x375,
        // so 4 is used and the image decodes to 1000x750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // Cleared so that the same options object can be used for the full decode.
        options.inJustDecodeBounds = false;
        return options;
    }
}
