/*
 * Presents one full-screen ad from a given loader and records it. canShow requires the loader to
 * be enabled and not already showing. showAd chooses the ad type, counts the show with
 * ModuleManager, and posts a NotifyRunnable that leads back to notifyChanged, which logs the
 * loader count.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;
import app.util.logging.file.AppLogger;

/**
 * Shows the next full-screen ad of the first loader that has one (also named ActivityLifecycleHelper): the ranked
 * or first loader (ShowNextAdTask), or with capping on, the first one that may show (TargetSearcher).
 */
public class AdPresenter {
    static final String TAG = AdPresenter.class.getSimpleName();

    boolean canShow(AdLoader loader) {
        return loader.isEnabled() && !loader.isShowing();
    }

    // The alternate format is the loader's type-10 ad, the other its type-0 ad.
    void showAd(AdLoader loader, boolean alternate) {
        AppLogger.info(TAG, loader.getAdKey() + " " + alternate);
        if (alternate) {
            loader.showType10Ad();
        } else {
            loader.showType0Ad();
        }
        ModuleManager.recordShown();
        ModuleManager.post(new NotifyRunnable(this));
    }

    void notifyChanged() {
        AppLogger.info(TAG, String.valueOf(ModuleManager.adLoaders.size()));
    }
}
