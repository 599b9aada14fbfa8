/*
 * Contract for turning a url into raw bytes or a decoded Bitmap.
 */
package galraTo.scopeCal.nprwal3.image;

import android.graphics.Bitmap;

public interface ImageFetcher {

    public byte[] readBytes(String url);

    public Bitmap loadBitmap(String url);

}
