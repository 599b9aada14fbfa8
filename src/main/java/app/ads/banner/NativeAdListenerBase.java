/*
 * Adapts AppLovin MAX native ad callbacks into three abstract notifications (clicked, failed,
 * loaded), each tagged with the ad format given at construction. Clicks resolve their slot through
 * the owning manager, while failures and loads always report slot 0. After each loaded
 * notification, the ad's network name is logged under the manager's log tag.
 */
package app.ads.banner;

import app.util.logging.file.AppLogger;
import app.resources2.StringDecryptor;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

abstract class NativeAdListenerBase extends MaxNativeAdListener {

    final MaxAdManager owner;
    private final int adFormat;

    public NativeAdListenerBase(MaxAdManager manager, int format) {
        owner = manager;
        adFormat = format;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // Asks the owning manager for the slot using this listener's format and the clicked ad.
        int slot = owner.findSlotIdForAd(adFormat, ad);
        notifyClicked(slot, adFormat, ad);
    }

    public abstract void notifyClicked(int slot, int adFormat, MaxAd ad);

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        notifyFailed(error, 0, adFormat);
    }

    public abstract void notifyFailed(MaxError maxError, int slot, int adFormat);

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        notifyLoaded(0, adFormat, maxAd);
        AppLogger.info(owner.logTag, adFormat + StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) 30, new byte[]{}) + maxAd.getNetworkName());
    }

    public abstract void notifyLoaded(int slot, int adFormat, MaxAd ad);
}
