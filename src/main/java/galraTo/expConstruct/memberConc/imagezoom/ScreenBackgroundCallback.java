/*
 * Shows a loaded bitmap as the splash screen's background. The loader calls onBitmapReady, and a
 * non-null bitmap is wrapped in a drawable built with the host activity's resources and put into
 * the host's background image view.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Callback class for handling image loading completion.
 */
class ScreenBackgroundCallback implements BitmapCallback {
    // Reference to the ImageZoomSplash instance.
    final ImageZoomSplash host;

    /**
     * Constructor for ScreenBackgroundCallback.
     * @param splash The ImageZoomSplash instance.
     */
    ScreenBackgroundCallback(ImageZoomSplash splash) {
        this.host = splash;
    }

    /**
     * Called when the bitmap is ready.
     * @param bitmap The loaded bitmap.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap leaves the view's current image untouched.
        if (bitmap != null) {
            // Create a new BitmapDrawable from the bitmap.
            BitmapDrawable drawable = new BitmapDrawable(host.activity.getResources(), bitmap);
            // Set the drawable to the background image view.
            host.backgroundImage.setImageDrawable(drawable);
        }
    }
}
