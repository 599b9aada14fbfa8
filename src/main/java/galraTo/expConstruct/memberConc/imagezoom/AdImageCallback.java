/*
 * Fills the owner splash's adImage once a bitmap arrives. A null bitmap falls back to a drawable
 * looked up by name; otherwise the bitmap is wrapped in a BitmapDrawable built with the activity's
 * resources.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.util.logging.file.AppLogger;

class AdImageCallback implements BitmapCallback {
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 114),StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 114));

            // getIdentifier answers 0 when no resource matches the name, type and package.
            int noImageId = owner.activity.getResources().getIdentifier(StringDecryptor.decryptRandomPrefixed((byte) 114, new byte[] {}, new byte[] {}),  StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 114, new byte[] {}), owner.activity.getPackageName());
            owner.adImage.setImageResource(noImageId);
        } else {
            AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 114), StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 114) + bitmap.toString());
            // Wrapping the bitmap with the activity's resources gives the drawable the screen's
            // density.
            owner.adImage.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }

    /**
     * Gives access to the splash's activity and its adImage view.
     */
    final ImageZoomSplash owner;

    AdImageCallback(final ImageZoomSplash owner) {
        this.owner = owner;
    }
}
