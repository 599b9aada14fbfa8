/*
 * Styles the progress bar background of an ImageZoomSplash. With no bitmap, the view gets a solid
 * background color; with one, the bitmap becomes the view's image drawable, built with the owner
 * activity's resources.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.util.logging.file.AppLogger;

/**
 * Callback class for handling the progress bar background image loading.
 */
class BarBackgroundCallback implements BitmapCallback {
    final ImageZoomSplash owner;
    final ImageView imageView;

    /**
     * Constructor for BarBackgroundCallback.
     * @param splash The ImageZoomSplash instance.
     * @param imageView The ImageView where the background image will be set.
     */
    BarBackgroundCallback(ImageZoomSplash splash, ImageView imageView) {
        this.owner = splash;
        this.imageView = imageView;
    }

    /**
     * Called when the bitmap is ready.
     * @param bitmap The loaded bitmap.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The two branches set different properties: the fallback sets the background, while a
        // loaded image sets the drawable drawn above it. A later image therefore does not clear an
        // earlier fallback color. Color.parseColor throws IllegalArgumentException for a color
        // string it does not recognise.
        if (bitmap == null) {
            // Use a default color if no image is loaded.
            imageView.setBackgroundColor(Color.parseColor(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 114)));
        } else {
            // Log the image load and set the background image.
            AppLogger.info(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 114), StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 114) + imageView.toString());
            // The owner's activity resources give the drawable the screen's density.
            imageView.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }
}
