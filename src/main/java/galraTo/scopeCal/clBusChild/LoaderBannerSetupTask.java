/*
 * Sets up the banner for one loader. It makes sure the shared layout params and container exist,
 * adds the container to the activity once, and sets the container's gravity from topAligned. When
 * the loader is enabled or the hub state is FORCED, it builds the loader's banner, attaches it to
 * the container and retries its failed loads.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class LoaderBannerSetupTask implements Runnable {
    final AdLoader loader;
    
    LoaderBannerSetupTask(AdLoader loader) {
        this.loader = loader;
    }
    
    @Override
    public void run() {
        // Params built earlier, for example by BannerPositionTask with margins, are reused
        // unchanged, so this loader lines up with the banners already placed.
        if (BannerAds.layoutParams == null) {
            BannerAds.layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // the banners sit centred at the top or at the bottom
            BannerAds.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            BannerAds.layoutParams.addRule(BannerAds.topAligned ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);

            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}) + BannerAds.topAligned);
        }
        if (AdLoader.getBannerContainer() == null) {
            // The new container is built on ModuleManager.currentActivity, so this task expects
            // that field to be set before it runs.
            AdLoader.setPopupContainer(new RelativeLayout(ModuleManager.currentActivity));

            if (!BannerAds.contentAdded) {
                BannerAds.contentAdded = true;

                ModuleManager.currentActivity.addContentView(AdLoader.getBannerContainer(),
                    new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                );
            }
        }

        // Unlike BannerSetupTask, this task sets the gravity on every run, so a changed topAligned
        // reaches the container.
        if (BannerAds.topAligned) {
            AdLoader.getBannerContainer().setGravity(Gravity.TOP);
        } else {
            AdLoader.getBannerContainer().setGravity(Gravity.BOTTOM);
        }

        AppLogger.info(BannerAds.altTag, loader.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}) + loader.isEnabled());
        if (loader.isEnabled() || ModuleManager.getState() == AdMode.FORCED) {
            loader.setUpBanner(ModuleManager.currentActivity);

            try {
                AppLogger.info(BannerAds.altTag, loader.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}));
                loader.attachContainer(AdLoader.getBannerContainer(), BannerAds.layoutParams);
            } catch (IllegalStateException ise) {
                AppLogger.error(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42,  new byte[] {}, new byte[] {}));
            }

            loader.retryFailedLoads();
        }
    }
}
