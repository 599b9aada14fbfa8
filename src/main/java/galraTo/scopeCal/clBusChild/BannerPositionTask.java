/*
 * Moves the banners. It builds new wrap-content layout params, centred horizontally at the top or
 * bottom edge and offset by the given left and top margins. It stores these params and the
 * alignment in BannerAds, then reattaches every loader's view with them.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class BannerPositionTask implements Runnable {
    final int left;
    final int top;
    final boolean alignTop;

    BannerPositionTask(int left, int top, boolean alignTop) {
        this.left = left;
        this.top = top;
        this.alignTop = alignTop;
    }

    @Override
    public void run() {
        AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}), 
                StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 42) 
                + left + 
                StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 42,new byte[]{}) 
                + top + 
                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 42, new byte[]{}) 
                + alignTop);
        // With no banner container nothing changes, not even BannerAds.topAligned, so the request
        // is dropped rather than kept for later.
        if (AdLoader.getBannerContainer() != null) {
            // A fresh object replaces the shared params so that rules do not pile up. For example,
            // moving from top to bottom would otherwise leave both ALIGN_PARENT rules in place.
            BannerAds.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            BannerAds.topAligned = alignTop;
            BannerAds.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            BannerAds.layoutParams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            BannerAds.layoutParams.leftMargin = left;
            BannerAds.layoutParams.topMargin = top;

            for( AdLoader ad : ModuleManager.adLoaders.values() ) {
                ad.attachView(AdLoader.getBannerContainer(), BannerAds.layoutParams);
            }
        }
    }
}
