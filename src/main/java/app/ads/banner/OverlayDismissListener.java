/*
 * Click handler that removes an overlay FrameLayout from the screen. It empties the layout's
 * children first, then detaches the layout from its parent ViewGroup if the layout still has one.
 * The renderer reference is stored but not used when the click is handled.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.logging.file.AppLogger;

class OverlayDismissListener implements View.OnClickListener {

    final NativeAdRenderer host;
    final FrameLayout layout;

    OverlayDismissListener(NativeAdRenderer renderer, FrameLayout layout) {
        this.host = renderer;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -65), StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -65));
        layout.removeAllViews();
        if (layout.getParent() != null && layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }
}
