/*
 * Sets up banners on the current activity. It records the cooldown timestamp unless remote config
 * defers it, and marks BannerAds initialized. It installs a global listener that shows banners
 * when an ad loads or is clicked and hides them at once when one fails. It creates the container
 * if needed and adds it to the activity once, and on first setup builds the shared layout params
 * and attaches each eligible loader's banner.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.config.remote.store.RemoteConfig;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdEventListener;
import app.ads.banner.AdLoader;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

class BannerSetupTask implements Runnable {
    @Override
    public void run() {
        if (!RemoteConfig.isCooldownDeferred()) {
            ThrottleGate.recordTimestamp();
        }

        BannerAds.initialized = true;
        // Replaces currentActivity with whatever mulCurFractal returns, even null; the container
        // and banners below are built against this activity.
        ModuleManager.currentActivity = mulCurFractal.getActivity();
        AdLoader.setGlobalListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                BannerAds.setAdVisible(true);
            }

            @Override
            public void onAdClicked() {
                BannerAds.setVisibility(true);
            }

            @Override
            public void onAdFailed() {
                BannerAds.hideAdsNow();
            }
        });

        // The container is created only when missing, and contentAdded stops it being added to the
        // activity's content a second time.
        if (AdLoader.getBannerContainer() == null) {
            AdLoader.setPopupContainer(new RelativeLayout(ModuleManager.currentActivity));

            if (!BannerAds.contentAdded) {
                BannerAds.contentAdded = true;
                ModuleManager.currentActivity.addContentView(AdLoader.getBannerContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // Gravity is set and loaders are attached only when no params exist yet. A later run that
        // finds params already in place leaves the loaders untouched.
        if (BannerAds.layoutParams == null) {
            BannerAds.layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            BannerAds.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            BannerAds.layoutParams.addRule(BannerAds.topAligned ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            AppLogger.error(BannerAds.logTag, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}) + BannerAds.topAligned);

            if (BannerAds.topAligned) {
                AdLoader.getBannerContainer().setGravity(Gravity.TOP);
            } else {
                AdLoader.getBannerContainer().setGravity(Gravity.BOTTOM);
            }

            for (AdLoader adLoader : ModuleManager.adLoaders.values()) {
                // A loader is set up when it reports itself attachable; when the bus state is
                // ACTIVE, every loader is set up.
                if (adLoader.isAttachable() || ModuleManager.getBusState() == AdMode.ACTIVE) {
                    AppLogger.error(BannerAds.logTag, adLoader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 42));
                    adLoader.setUpBanner(ModuleManager.currentActivity);

                    // An IllegalStateException from attaching is logged, and the loop moves on to
                    // the next loader.
                    try {
                        adLoader.attachContainer(AdLoader.getBannerContainer(), BannerAds.layoutParams);
                    } catch (IllegalStateException e) {
                        AppLogger.error(BannerAds.logTag, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }
}
