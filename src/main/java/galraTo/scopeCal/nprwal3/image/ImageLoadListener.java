/*
 * Callback base with empty defaults, so subclasses override only the events they need.
 */
package galraTo.scopeCal.nprwal3.image;

import android.view.View;

public abstract class ImageLoadListener {
    public void onLoadStart(View v) {}
    public void onError(String url, String reason) {}
    public void onLoadEnd(View v) {}
}
