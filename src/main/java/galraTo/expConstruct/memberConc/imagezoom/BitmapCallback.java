package galraTo.expConstruct.memberConc.imagezoom;

import android.graphics.Bitmap;

/**
 * Receives a bitmap, which may be null
 */
interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
