/*
 * Shrinks an image file and writes a JPEG copy into an output directory, returning the new file's
 * absolute path. compressImage first decodes only the image bounds, gets a sample size from
 * computeSampleSize and calculateSampleSize using the max width and height, then decodes the
 * scaled bitmap. It reads the EXIF orientation, applies any flip and rotation with a Matrix, saves
 * at quality 100 through saveBitmap under a name from generateFileName, and recycles the bitmap.
 * Any exception on that path is logged and turns into a null return.
 */
package galraTo.expConstruct.memberConc.media.download.compress;

import app.resources2.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class BitmapCompressor extends Compressor {
    /**
     * Tag used for every log call in this class.
     */
    private static final String logTag = StringDecryptor.decryptWithRandomAndKey(
            new byte[]{}, (byte)-84, new byte[]{});
    private File outputDir;
    /**
     * Limits set once in the constructor; compressImage uses the smaller one as the minimum side
     * length and their product as the pixel budget.
     */
    private int maxHeight;
    private int maxWidth;

    public BitmapCompressor(File outputDir, int maxWidth, int maxHeight) {
        this.outputDir = outputDir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    // Initial sample size from the pixel budget and the minimum side length (-1 means no limit)
    private static int calculateSampleSize(BitmapFactory.Options bmOptions, int minSideLength, int maxNumOfPixels) {
        double w = (double) bmOptions.outWidth;
        double h = (double) bmOptions.outHeight;
        // Smallest factor that keeps the decoded pixel count within budget: 4000x3000 with a
        // 921600 budget gives ceil(sqrt(13.02)) = 4.
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((w * h) / ((double) maxNumOfPixels)));
        // Largest factor that still leaves both sides at least minSideLength: 4000x3000 with 720
        // gives min(5, 4) = 4; with no side limit the cap is 128.
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / ((double) minSideLength)), Math.floor(h / ((double) minSideLength)));
        // The pixel bound wins when it exceeds the side cap; otherwise the side cap is used, or
        // the pixel bound when there is no side limit, or 1 when neither limit is set. In the
        // example above 4 is not above 4, so 4 is returned.
        return lowerBound > upperBound ? lowerBound : (maxNumOfPixels == -1 && minSideLength == -1) ? 1 : minSideLength == -1 ? lowerBound : upperBound;
    }

    /**
     * Reads the orientation EXIF tag for the specified image file.
     *
     * @return an [ExifOrientation] representing the orientation tag (rotation and flip) of the
     * image
     */
    private static ExifOrientation readExifOrientation(String filePath) {
        String tagName = StringDecryptor.decryptRandomPrefixed(
                (byte)-84, new byte[]{}, new byte[]{});
        try {
            // Any value outside the listed cases, including a missing tag (which defaults to
            // ORIENTATION_NORMAL), maps to no rotation and no flip.
            switch (new ExifInterface(filePath).getAttributeInt(tagName, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    return new ExifOrientation(0, true);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return new ExifOrientation(180, false);
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    return new ExifOrientation(180, true);
                // Mirrored cases are expressed as a horizontal flip followed by a clockwise
                // rotation, the order in which compressImage applies them.
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    return new ExifOrientation(270, true);
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return new ExifOrientation(90, false);
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    return new ExifOrientation(90, true);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return new ExifOrientation(270, false);
                default:
                    return new ExifOrientation(0, false);
            }
        } catch (IOException e) {
            // An unreadable file is treated as upright instead of failing the compression.
            AppLogger.error(logTag, e.getMessage());
            return new ExifOrientation(0, false);
        }
    }

    private static boolean saveBitmap(Bitmap bmp, File file) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 keeps JPEG loss to a minimum; in this class the size reduction comes
            // from the sample size alone.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return true;
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
            return false;
        } finally {
            // fos is null when the stream could not be opened, so there is nothing to close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    AppLogger.error(logTag, e.getMessage());
                }
            }
        }
    }

    public String compressImage(String originalPath) {
        try {
            // Creates the output directory and any missing parents on first use.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File targetFile = new File(outputDir, generateFileName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(originalPath, options);
            // With 1280x720 limits and a 4000x3000 source this yields 4, so the image decodes at
            // 1000x750.
            int inSampleSize = computeSampleSize(options,
                    Math.min(maxWidth, maxHeight), maxWidth * maxHeight);
            // inJustDecodeBounds must be reset, or the second decode would again return no bitmap.
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            // Returns null if the file cannot be decoded; that null then throws in createBitmap or
            // saveBitmap and ends in the outer catch with a null return.
            Bitmap bitmap = BitmapFactory.decodeFile(originalPath, options);

            ExifOrientation exif = readExifOrientation(originalPath);

            if (exif.rotation != 0 || exif.flipped) {
                Matrix matrix = new Matrix();
                // postScale followed by postRotate mirrors first and rotates afterwards, matching
                // the ExifOrientation pairs.
                if (exif.flipped) {
                    matrix.postScale(-1.0f, 1.0f);
                }

                if (exif.rotation != 0) {
                    matrix.postRotate(exif.rotation);
                }

                try {
                    Bitmap oldBitmap = bitmap;
                    // The final true asks for filtering while the matrix transforms the pixels.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // createBitmap can hand back the same instance, which must not be recycled
                    // while it is still in use.
                    if (oldBitmap != bitmap) {
                        oldBitmap.recycle();
                    }
                } catch (OutOfMemoryError e) {
                    // On out-of-memory the unrotated bitmap is kept and saved as is.
                    AppLogger.error(logTag, e.getMessage());
                }
            }
            saveBitmap(bitmap, targetFile);
            // Frees the pixel memory now instead of waiting for garbage collection; the isRecycled
            // check avoids a second recycle.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
            return null;
        }
    }

    @Override
    public String compress(String originalPath) {
        // Delegates so that callers going through Compressor get the same null-on-failure result.
        return compressImage(originalPath);
    }

    protected String generateFileName() {
        // The name joins the current time in milliseconds, a fixed piece from StringDecryptor and
        // a random number from 0 to 999, so two calls in the same millisecond differ only by the
        // random part.
        return System.currentTimeMillis() + StringDecryptor.decryptRandomPrefixed(
                (byte)-84, new byte[]{}, new byte[]{}) + (new Random().nextInt(1000));
    }

    // Rounds the initial sample size up to a power of two, or to a multiple of 8 above 8
    public static int computeSampleSize(BitmapFactory.Options options,
                                         int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            // Doubles until it reaches initialSize: 3 becomes 4 and 5 becomes 8.
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // Rounds up to the next multiple of 8: 11 becomes 16, and 16 stays 16.
            roundedSize = 8 * ((initialSize + 7) / 8);
        }
        return roundedSize;
    }
}
