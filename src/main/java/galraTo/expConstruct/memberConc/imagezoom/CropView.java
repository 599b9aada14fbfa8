/*
 * A custom view that shows a view-sized window onto a larger source bitmap. `setSource` stores the
 * source and draws a full copy of it. `scrollBy` then cuts out a region of exactly the view's
 * width and height, at the stored offsets plus the requested shift, and redraws. `onDraw` paints
 * whatever region was cut last at the top-left corner.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.logging.file.AppLogger;

/**
 * Draws a view-sized region cut out of a source bitmap
 */
public class CropView extends View {

    /**
     * Full image that regions are cut from; stays null until `setSource` is called.
     */
    private Bitmap source;
    /**
     * Bitmap actually painted; it is replaced on each accepted scroll.
     */
    private Bitmap cropped;
    private Paint paint;
    /**
     * Offsets are added to every requested shift, so a region's origin is (`offsetX` + x,
     * `offsetY` + y).
     */
    private int offsetY = 0;
    private int offsetX = 0;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
    }

    public void setSource(Bitmap source) {
        this.source = source;
        // Until the first scroll, the view shows an unclipped copy of the whole source.
        this.cropped = Bitmap.createBitmap(source);

        invalidate();
    }

    // Cuts a new region only when the shifted region stays inside the source
    public void scrollBy(float y, double x) {
        // Cropping needs a laid-out view with a non-zero size and a source, otherwise the call
        // does nothing.
        if (getHeight() > 0 && getWidth() > 0 && source != null) {
           AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82), StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82) + offsetY + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82) + y + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 82, new byte[] {}) + source.getHeight() + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82) + getHeight());
           AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82), StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82) + offsetX + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82) + x + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 82) + source.getWidth() + StringDecryptor.decryptRandomPrefixed((byte) 82, new byte[] {}, new byte[] {}) + getWidth());

            // The origin must lie within [0, source size minus view size] on each axis. For a
            // 1000-pixel-high source in a 400-pixel view with `offsetY` 0, y = 100 passes, but y =
            // 700 exceeds 600 and is ignored.
            if( offsetY + y >= 0 && offsetY + y <= (source.getHeight() - getHeight()) && offsetX + x >= 0 && offsetX + x <= (source.getWidth() - getWidth())) {
                // The fractional part of x and y is dropped by the int cast before cropping.
                cropped = Bitmap.createBitmap(source, (int) x + offsetX, (int) y + offsetY, getWidth(), getHeight());

                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropped != null) {
            canvas.drawBitmap(cropped, 0, 0, paint);
        }
    }


}
