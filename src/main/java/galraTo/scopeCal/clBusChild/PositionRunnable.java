package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class PositionRunnable implements Runnable {
    final int left;
    final int top;
    final boolean alignBottom;

    PositionRunnable(int left, int top, boolean alignBottom) {
        this.left = left;
        this.top = top;
        this.alignBottom = alignBottom;
    }

    @Override
    public void run() {
        AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}), 
                StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 42) 
                + left + 
                StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 42,new byte[]{}) 
                + top + 
                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 42, new byte[]{}) 
                + alignBottom);
        if (AdLoader.getBannerContainer() != null) {
            BannerAds.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            BannerAds.topAligned = alignBottom;
            BannerAds.layoutParams.addRule( 14 );
            BannerAds.layoutParams.addRule(alignBottom ? 10 : 12 );
            BannerAds.layoutParams.leftMargin = left;
            BannerAds.layoutParams.topMargin = top;

            for( AdLoader ad : ModuleManager.adLoaders.values() ) {
                ad.attachView(AdLoader.getBannerContainer(), BannerAds.layoutParams);
            }
        }
    }
}
