/*
 * Sets the splash's progressImage from a loaded bitmap, built with the host activity's resources
 * so it matches the screen density. A null bitmap is ignored, so the view keeps the image it
 * already had.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.util.logging.file.AppLogger;

/**
 * Callback class for handling image loading completion and setting the drawable.
 */
class ProgressImageCallback implements BitmapCallback {
    // Reference to the ImageZoomSplash instance.
    final ImageZoomSplash host;

    /**
     * Constructor for ProgressImageCallback.
     * @param splash The ImageZoomSplash instance.
     */
    ProgressImageCallback(ImageZoomSplash splash) {
        this.host = splash;
    }

    /**
     * Called when the bitmap is ready.
     * @param bitmap The loaded bitmap.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Unlike AdImageCallback, there is no fallback resource here; a failed load leaves the
        // view unchanged.
        if (bitmap != null) {
            // Log the image load.
            AppLogger.info(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 114), StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 114) + bitmap.toString());

            // Set the bitmap as the drawable for the ImageView.
            host.progressImage.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}
