/*
 * A layout that stacks a zoomable image view under a border overlay, both filling the parent. At
 * construction, a 20 dp margin is converted to pixels and used as both the image padding and the
 * border width. `loadImage` reads the file's EXIF orientation, decodes the file and rotates the
 * bitmap by that angle before handing it to the zoom view. `getBitmap` returns the zoom view's
 * cropped bitmap.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import java.io.FileInputStream;

public class ZoomImageContainer extends RelativeLayout {
    private ZoomImageView zoomView;
    private BorderView overlayView;
    /**
     * Starts in dp and is overwritten with pixels in the constructor. For example, at a display
     * density of 2.0, 20 dp becomes 40 px.
     */
    private int size = 20;

    private String logTag = StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 48);

    public ZoomImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        zoomView = new ZoomImageView(context);
        overlayView = new BorderView(context);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(zoomView, params);
        // Added second, so the border is drawn above the image.
        addView(overlayView, params);

        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());

        // Padding and border share one value, so the image inset matches the border.
        zoomView.setImagePadding(size);
        overlayView.setBorderWidth(size);
    }

    /**
     * Maps EXIF orientation to a clockwise angle. It returns 0 for an empty path, for any read
     * failure, and for orientations other than 90, 180 or 270.
     */
    private static int getExifRotation(String path) {
        if (TextUtils.isEmpty(path))
            return 0;

        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 48, new byte[] {}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (Exception ignored) {
        }

        return 0;
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        if (bitmap == null)
            return null;

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        // Filtering is on, so rotated pixels are smoothed; the output has the rotated dimensions.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
    }

    /**
     * The `useCamera` flag is not read. All failures are logged and leave the current image in
     * place.
     */
    public void loadImage(String path, boolean useCamera) {
        Bitmap bitmap = null;
        try {
            try {
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 48), StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 48, new byte[] {}) + path);
                int angle = getExifRotation(path);
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 48), StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 48, new byte[] {}) + angle);

                FileInputStream input = new FileInputStream(path);
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 48), StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 48));
                // Decoding goes through the file's descriptor; a file that cannot be decoded
                // yields null, and nothing is shown.
                Bitmap decoded = BitmapFactory.decodeFileDescriptor(input.getFD());
                input.close();
                if (decoded != null) {
                    // A non-zero EXIF rotation is applied clockwise by that angle
                    if (angle != 0)
                        bitmap = rotateBitmap(decoded, angle);
                    else
                        bitmap = rotateBitmap(decoded, 0);
                }
            } catch (Exception e) {
                AppLogger.error(logTag, e.getMessage());
            }

            // The zoom view is updated only after a successful decode and rotation.
            if (bitmap != null)
                zoomView.setImageBitmap(bitmap);
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    public void setSize(int size) {
        // The padding and border were set in the constructor, so a later size is not applied to
        // them here.
        this.size = size;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public Bitmap getBitmap() {
        return zoomView.getCroppedBitmap();
    }
}
