/*
 * Handles image results from camera, crop and gallery-pick activities and provides two bitmap
 * utilities. handleActivityResult dispatches on the request code. A camera result reads the saved
 * path from an intent extra, asks the media scanner to index it, and hands the path to the native
 * disObject. A crop result forwards cropPath. A pick result resolves the returned Uri to a
 * filesystem path through DocumentsContract and MediaStore queries. decodeScaledBitmap decodes a
 * file downsampled toward a requested size, and compressImage rewrites a file as JPEG until it
 * fits a size budget. Results are passed between calls through static fields.
 */
package galraTo.expConstruct.memberConc.proProcedureGenerate;

import app.resources2.StringDecryptor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import galraTo.expConstruct.memberConc.checkEx;
import app.util.logging.file.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ideInstance {
    /**
     * Implemented in native code; the camera branch passes it a non-null path, using an empty
     * string when the intent had none.
     */
    public static native void disObject(String path);

    public static void onImageReady(String path, boolean isCrop) {
    }

    public static void buttonsDe(int requestCode, int resultCode) {
    }

    public static void onUriReady(Uri uri) {
    }

    /**
     * Request codes matched in handleActivityResult; they must equal the codes used when the
     * camera, crop and pick activities were started, or the results are ignored.
     */
    public static final int REQUEST_CROP = 10110;
    public static final int REQUEST_PICK = 20110;
    private static final String TAG = ideInstance.class.getSimpleName();
    /**
     * Built once, when the class is initialized, from checkEx.cachePath, so a cachePath assigned
     * after that is not reflected here.
     */
    public static final String APP_DIR = checkEx.cachePath + StringDecryptor.decryptWithRandomAndKey(new byte[]{},
            (byte) 103, new byte[]{});
    public static final int REQUEST_CAMERA = 3011;
    private static int maxWidth = 100;
    private static int maxHeight = 100;
    /**
     * Overwritten on each successful camera result and set to the empty string rather than left
     * null when no path came back.
     */
    public static String cameraPath = "";
    public static Uri pendingUri;
    /**
     * Read by the crop branch; nothing in this class assigns it, so it holds whatever was stored
     * before the crop result arrived.
     */
    public static String cropPath = "";

    public static void initialize() {
    }

    /**
     * Creates an empty file at path plus a fixed suffix and notifies the media scanner. An
     * existing file is left as it is and not rescanned. Failures, such as a missing parent
     * directory making createNewFile throw, are logged and swallowed.
     */
    public static void createFile(Context context, String path) {
        File cameraFile = new File(path + StringDecryptor.decryptWithRandomKey(new byte[]{},
                new byte[]{}, (byte) 103));
        if (!cameraFile.exists()) {
            try {
                cameraFile.createNewFile();
                // tell the media library
                new MediaScanner(context, cameraFile);
            } catch (Exception e) {
                AppLogger.error(TAG, e.getMessage());
            }
        }

    }



    public static void parCleanupFramework(int requestCode, int resultCode) {
    }

    public static void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String resolveDocumentPath(Intent data) {
        Activity activity = checkEx.getActivity();
        // The intent must carry a Uri; a null intent or Uri throws on the next line, and
        // handleActivityResult's outer catch handles it.
        Uri uri = data.getData();
        AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 103) + uri.toString());
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 103, new byte[]{}).equals(uri.getAuthority())) {
                // Index 1 is the segment after the first separator; an id without a separator
                // throws ArrayIndexOutOfBoundsException, which the caller catches.
                String id = docId.split(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 103, new byte[]{}))[1];
                String selection = StringDecryptor.decryptRandomPrefixed((byte) 103, new byte[]{}, new byte[]{}) + id;
                return queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if (StringDecryptor.decryptRandomPrefixed((byte) 103, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                // Long.valueOf rejects a non-numeric id with NumberFormatException, which also
                // ends up in the caller's catch.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecryptor.decryptRandomPrefixed((byte) 103, new byte[]{}, new byte[]{})), Long.valueOf(docId));
                return queryFilePath(contentUri, null);
            }
        } else if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 103, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return queryFilePath(uri, null);
        } else if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 103, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // A null result reaches onImageReady unchanged.
        return null;
    }

    // Reads a single column of the first matching row; empty string if nothing is found
    private static String queryFilePath(Uri uri, String selection) {
        Context context = checkEx.getActivity();
        String path = "";
        try {
            // A null projection returns every column; the wanted one is looked up by name after
            // moving to the first row.
            Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(StringDecryptor.decryptWithRandomKey(new byte[]{},
                            new byte[]{}, (byte) 103));
                    // If the column lookup or read throws, the catch leaves path as the empty
                    // string; an empty cursor also yields the empty string.
                    path = cursor.getString(index);
                }
                cursor.close();
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return path;
    }

    private static String getPathFromData(Intent data) {
        Uri uri;
        uri = data.getData();
        AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 103, new byte[]{}) + uri.getPath());
        return queryFilePath(uri, null);
    }

    /**
     * Unknown request codes fall through the switch with no effect, and any exception escaping a
     * branch is logged rather than propagated.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = checkEx.getActivity();
        try {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 103,
                    new byte[]{}) + resultCode);
            switch (requestCode) {
                case REQUEST_CAMERA:
                    if (resultCode == Activity.RESULT_OK) {
                        // The path comes from an intent extra; data must be non-null here or the
                        // call throws into the outer catch.
                        cameraPath = data.getStringExtra(StringDecryptor.decryptRandomPrefixed((byte) 103,
                                new byte[]{}, new byte[]{}));
                        AppLogger.error(TAG, cameraPath);
                        /*update gallery*/
                        try {
                            // A missing extra makes new File(null) throw NullPointerException,
                            // which is caught here, so the scan is skipped but disObject still
                            // runs with an empty string.
                            File file = new File(cameraPath);
                            // The scanner instance is not stored; its callbacks carry the connect,
                            // scan and disconnect sequence by themselves.
                            new MediaScanner(activity, file);
                        } catch (Exception e) {
                            AppLogger.error(TAG, e.getMessage());
                        }
                        if (cameraPath == null) cameraPath = "";
                        disObject(cameraPath);
                    }
                    break;
                case REQUEST_CROP:
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 103, new byte[]{},
                                    new byte[]{}) + cropPath);
                            onImageReady(cropPath, true);
                        } catch (Exception e) {
                            AppLogger.error(TAG, e.getMessage());
                        }
                    }
                    break;
                case REQUEST_PICK:
                    // This line is logged before resultCode is checked, so a cancelled pick is
                    // logged too.
                    AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 103));
                    if (resultCode == Activity.RESULT_OK) {
                        // The path may be null when the Uri matches no branch, or empty when the
                        // query finds nothing; both are passed on as they are.
                        String path = resolveDocumentPath(data);
                        AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 103, new byte[]{}, new byte[]{}) + path);
                        onImageReady(path, false);
                    }
                    break;
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Decodes in two passes. The first reads only the dimensions. The second decodes pixels with
     * inSampleSize set to the larger of width/reqWidth and height/reqHeight, truncated to an int.
     * Example: a 4000x3000 file with a 1000x1000 request gives ratios 4.0 and 3.0, so inSampleSize
     * is 4 and the bitmap comes out about 1000x750. If the image already fits, both ratios stay 0
     * and the image is decoded at full size. It returns null if decoding fails or throws.
     */
    public static Bitmap decodeScaledBitmap(String path, int reqWidth, int reqHeight) {
        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; // decode the bounds only, for the size
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(path, options); // First decode with inJustDecodeBounds=true to check dimensions
            final int height = options.outHeight;
            final int width = options.outWidth;
            float widthRatio = 0;
            float heightRatio = 0;
            /* Cal inSampleSize */
            if (width > reqWidth || height > reqHeight) {
                // Calculate ratios of height and width to requested height and width
                widthRatio = (float) width / (float) reqWidth;
                heightRatio = (float) height / (float) reqHeight;
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{},
                        new byte[]{}, (byte) 103) + width);
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                        (byte) 103, new byte[]{}) + height);
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{},
                        new byte[]{}, (byte) 103) + reqWidth);
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{},
                        new byte[]{}, (byte) 103) + reqHeight);
            }
            options.inJustDecodeBounds = false; // decode the pixels this time
            float inSampleSize = Math.max(widthRatio, heightRatio);
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{},
                    new byte[]{}, (byte) 103) + widthRatio);
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                    (byte) 103, new byte[]{}) + heightRatio);
            // The cast truncates, so a ratio of 2.9 becomes 2 and the decoded bitmap can stay
            // larger than requested.
            options.inSampleSize = (int) inSampleSize;
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 103,
                    new byte[]{}) + inSampleSize);
            bitmap = BitmapFactory.decodeFile(path, options);
            return bitmap;
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Downsamples from the image bounds, then JPEG-encodes it in memory starting at quality 100.
     * Quality drops by 10 per pass until the bytes fit in targetKB * 1024 or quality reaches 0,
     * which is at most ten re-encodes. The final bytes overwrite the original file.
     */
    public static void compressImage(String filePath, int targetKB) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// read the image size only
        BitmapFactory.decodeFile(filePath, options); // read the image size
        options.inJustDecodeBounds = false;// then read the image content
        int scale = 1;// scale=1 means no scaling
        int width = options.outWidth, height = options.outHeight;
        int longSide = 1280; // long side length
        // Example: 3000x2000 gives 3000 / 1280 = 2, and the increment below makes it 3; a square
        // image above 1280 matches neither branch, so it keeps 1 and becomes 2.
        if (width > height && width > longSide) { // scale by the long side
            scale = width / longSide;
        } else if (width < height && height > longSide) {
            scale = height / longSide;
        }

        // Integer division rounds down, so this extra step makes any image with a side above 1280
        // get a larger sample size than the plain quotient.
        if (width > longSide || height > longSide) scale++;
        options.inSampleSize = scale;// sample rate
        // bitmap config
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath, options); // decode again with the sample rate

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;

        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // If targetKB is zero or negative, the loop runs until quality reaches 0.
        while (baos.size() > targetKB * 1024 && quality > 0) { // lower the quality step by step until the target size is met
            baos.reset();
            quality -= 10;
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        try {
            // write the compressed image back to the same file
            FileOutputStream fos = new FileOutputStream(new File(filePath));
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

}
