/*
 * Picks one ad loader and passes it to the owning AdPresenter's showAd. When AdPolicy.shouldSkip
 * holds, it only calls onShow on the last loader. In the RANKED and RANKED_ALT states it walks
 * ModuleManager's ranked items in order, finds each key in adLoaders, shows the first ready loader
 * and counts a hit on its item. In other states it shows the first loader in adLoaders that holds
 * an ad of the current type. AdModeSettings.isAlternateMode picks type-10 ads with showAd(...,
 * true), else type-0 ads with false.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.core.common.settings.AdModeSettings;
import app.core.common.policy.AdPolicy;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;

import java.util.ArrayList;

class ShowNextAdTask implements Runnable {
    final AdPresenter owner;

    ShowNextAdTask(AdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.info(AdPresenter.TAG, StringDecryptor.decryptRandomPrefixed((byte) -90, new byte[] {},  new byte[] {}));
        // Skipping returns before any loader is shown; if there is no last loader, nothing is
        // notified.
        if (AdPolicy.shouldSkip()) {
            AppLogger.verbose(AdPresenter.TAG, StringDecryptor.decryptWithRandomKey( new byte[] {}, new byte[] {}, (byte) -90));
            if (AdLoader.getLastLoader() != null) {
                AdLoader.getLastLoader().onShow();
            }
            return;
        }
        if(ModuleManager.getState() == AdMode.RANKED || ModuleManager.getState() == AdMode.RANKED_ALT) {
            AppLogger.info(AdPresenter.TAG, StringDecryptor.decryptRandomPrefixed((byte) -90,  new byte[] {}, new byte[] {}));
            // the first ranked loader that may show
            ArrayList<ScoredItem> ranking = ModuleManager.getRankedItems();
            for (int i = 0; i < ranking.size(); i++) {
                ScoredItem scoredItem = ranking.get(i);
                // An exception for one item is logged and the loop moves to the next item.
                try {
                    AdLoader loader = ModuleManager.adLoaders.get(scoredItem.getKey());
                    if (AdModeSettings.isAlternateMode()) {
                        // Alternate mode needs an idle loader, while normal mode needs a started
                        // one.
                        if (loader != null && loader.isIdle() && loader.hasType10Ad() && loader.isEnabled()) {
                            owner.showAd(loader, true);
                            scoredItem.incrementHits();
                            return;
                        }
                    } else {
                        if (loader != null && loader.isStarted() && loader.hasType0Ad() && loader.isEnabled()) {
                            owner.showAd(loader, false);
                            scoredItem.incrementHits();
                            return;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.error(AdPresenter.TAG, e.getMessage());
                }
            }
            // Only an empty ranking is logged; a ranking with no ready loader ends without a log.
            if(ranking.size() == 0) {
                AppLogger.error(AdPresenter.TAG, StringDecryptor.decryptWithRandomAndKey( new byte[] {}, (byte) -90,  new byte[] {}));
            }
        } else {
            // Outside ranking, only the ad type is checked, not idle, started or enabled state, in
            // the map's own iteration order.
            for (AdLoader loader : ModuleManager.adLoaders.values()) {
                if (AdModeSettings.isAlternateMode()) {
                    if (loader != null && loader.hasType10Ad()) {
                        owner.showAd(loader, true);
                        break;
                    }
                } else {
                    if (loader != null && loader.hasType0Ad()) {
                        owner.showAd(loader, false);
                        break;
                    }
                }
            }
        }
    }
}
