/*
 * Shows the next banner if the gates allow it. It first requests a fresh load for loaders that
 * have reached their retry limit. While the throttle cooldown runs it only schedules a delayed
 * hide. Otherwise it opens the gate and checks connection, permission and sync blocking. In OFF or
 * PAUSED mode it walks the recent ranking and shows the first named loader that has a banner and
 * is enabled; in any other mode it shows the first loader in map order that has a banner.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import galraTo.multSave.gaInstLval.componentIterator;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;

import java.util.ArrayList;
import java.util.Iterator;

class BannerShowTask implements Runnable {
    /**
     * When false, the run sets AdLoader.paused before showing; BannerHideTask later clears it on a
     * partial reset.
     */
    final boolean forced;

    BannerShowTask(boolean forced) {
        this.forced = forced;
    }

    @Override // java.lang.Runnable
    public void run() {
        Iterator<AdLoader> it = ModuleManager.adLoaders.values().iterator();
        // Index into the ranking; only the ranked loop below uses it.
        int i = 0;
        // Reset loaders that have used up their retries
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdLoader next = it.next();
            // For example, a fail count of 3 against 3 retries resets the size type to 0 and
            // requests a fresh load, while 2 of 3 is left alone.
            if (next.getFailCount() >= next.getMaxRetries()) {
                next.setSizeType(0);
                next.requestLoad();
            }
        }
        AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
        // While the cooldown runs, the task only schedules a delayed hide and returns, leaving
        // gateOpen untouched.
        if (!ThrottleGate.isCooldownOver()) {
            BannerAds.scheduleDelayedHide();
            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
            return;
        }
        // The gate opens before the checks below, so it stays open even when the connection or
        // permission check fails, until BannerHideTask clears it.
        ThrottleGate.gateOpen = true;
        if (!ModuleManager.hasConnection()) {
            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]));
        } else if (!ModuleManager.isAllowed()) {
            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]));
        } else if (ThrottleGate.syncBlocked) {
            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]));
        } else {
            if (!this.forced) {
                AdLoader.paused = true;
                AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
            } else {
                AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
            }
            if (ModuleManager.getMode() == AdMode.OFF || ModuleManager.getMode() == AdMode.PAUSED) {
                AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
                ArrayList<ScoredItem> ranking = ModuleManager.getRecentRanking();
                // The shared flag is read again after the ranking is fetched; if it has become
                // false, nothing is shown.
                if (!ThrottleGate.gateOpen) {
                    AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]) + ThrottleGate.gateOpen);
                    return;
                }
                AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]) + ThrottleGate.gateOpen);
                // Load the first ranked item whose loader is ready
                while (i < ranking.size()) {
                    ScoredItem item = ranking.get(i);
                    AppLogger.info(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]) + item.getName());
                    try {
                        // Ranking names are used as keys into adLoaders; an unknown name gives
                        // null and the loop moves on.
                        AdLoader loader = ModuleManager.adLoaders.get(item.getName());
                        if (loader != null && loader.hasBannerAd() && loader.isEnabled()) {
                            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
                            loader.showNextBanner();
                            // A hit is counted only after showNextBanner returns. For example,
                            // with ranking [a, b] and a disabled, b is shown and gets one hit.
                            item.incrementHits();
                            componentIterator.perCr(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), item.getName());
                            return;
                        }
                    } catch (Exception e) {
                        // Any exception for this item is logged and the next ranked item is tried;
                        // reaching the end of the ranking shows nothing.
                        AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), e.getMessage());
                    }
                    i++;
                }
                return;
            }
            // Any other mode uses map order. The first loader with a banner ad is shown and the
            // run ends.
            for (AdLoader loader : ModuleManager.adLoaders.values()) {
                if (loader.hasBannerAd()) {
                    try {
                        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), loader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
                        loader.showNextBanner();
                        componentIterator.perCr(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), loader.getAdKey());
                        return;
                    } catch (NullPointerException e) {
                        AppLogger.error(BannerAds.altTag, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
                        return;
                    } catch (NoClassDefFoundError e) {
                        AppLogger.error(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
                        return;
                    }
                }
            }
        }
    }
}
