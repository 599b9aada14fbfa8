/*
 * Tries to show one launch ad. Every loader is first reset and scheduled to load again; then the
 * task stops unless logging is on or the launch cooldown is over. In STANDARD or ALTERNATE mode
 * the scored items are walked in list order, and the first one whose loader is enabled and has a
 * launch ad is shown. In any other mode the first loader in the map with a launch ad is shown.
 * Each outcome sends componentIterator records, and a shown ad is counted through
 * ModuleManager.recordShown.
 */
package sdk.ads.mediation.launch;

import app.resources2.StringDecryptor;

import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.scopeCal.clBusChild.AdMode;
import galraTo.scopeCal.clBusChild.ModuleManager;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;

import java.util.ArrayList;
import java.util.Iterator;

class LaunchShowTask implements Runnable {
    final LaunchManager owner;
    LaunchShowTask(LaunchManager launchManager) {
        owner = launchManager;
    }

    @Override
    public void run() {
        // Reset every loader and schedule a fresh load.
        Iterator<AdLoader> it = ModuleManager.adLoaders.values().iterator();
        while (it.hasNext()) {
            AdLoader loader = it.next();
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -56,
                    new byte[]{}, new byte[]{}), loader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{},
                    (byte) -56));
            // The retry count is zeroed before scheduling, so every loader starts a fresh load
            // even after earlier failures.
            loader.setRetryCount(0);
            loader.scheduleLoad(ModuleManager.currentActivity);
        }
        // With logging on, the cooldown check is skipped, so the show attempt below runs whenever
        // logging is enabled.
        if (ModuleManager.loggingEnabled) {
            AppLogger.info(LaunchManager.tag,
                    StringDecryptor.decryptRandomPrefixed((byte) -56,
                            new byte[]{}, new byte[]{}));
        } else if (!LaunchManager.isLaunchCooldownOver()) {
            return;
        }
        // Sent once an attempt goes ahead, before any loader is checked, with a null value.
        componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                new byte[]{}), null);
        if (ModuleManager.getMode() == AdMode.STANDARD || ModuleManager.getMode() == AdMode.ALTERNATE) {
            // Show the first ready loader in the order of the scored items.
            AppLogger.info(LaunchManager.tag,
                    StringDecryptor.decryptWithRandomKey(new byte[]{},
                            new byte[]{}, (byte) -56));
            // List order sets priority: the first item whose loader qualifies wins, and later
            // items are never checked.
            ArrayList<ScoredItem> items = ModuleManager.getScoredItems();
            for (int i = 0; i < items.size(); i++) {
                ScoredItem item =  items.get(i);
                AppLogger.info(LaunchManager.tag,
                        StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}) + item.getName());
                try {
                    // Items are matched to loaders by name, and a name with no loader is skipped.
                    AdLoader loader = ModuleManager.adLoaders.get(item.getName());
                    // All three conditions must hold: a loader exists, it has a launch ad for the
                    // current activity, and isEnabled returns true.
                    if (loader != null && loader.hasLaunchAd(ModuleManager.currentActivity) && loader.isEnabled()) {
                        componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                                new byte[]{}), loader.getAdKey());
                        loader.showLaunchAd(ModuleManager.currentActivity);
                        // The item's hits and the shown count rise only after showLaunchAd returns
                        // without throwing.
                        item.incrementHits();
                        ModuleManager.recordShown();
                        // recordFullScreenShow runs only when flavorMatch is false; either way the
                        // task ends after one ad.
                        if (!LaunchManager.flavorMatch) {
                            AdLoader.recordFullScreenShow();
                            return;
                        }
                        return;
                    }
                } catch (Exception e) {
                    // An exception from one loader is logged, and the loop moves on to the next
                    // item.
                    AppLogger.error(LaunchManager.tag, e.getMessage());
                }
            }
            // With no scored items the task returns without the two closing records; with items
            // but nothing shown, both the record below and the final one are sent.
            if (items.size() == 0) {
                return;
            }
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                    new byte[]{}), null);
        } else {
            // Show the first loader that is ready.
            Iterator<AdLoader> iterator = ModuleManager.adLoaders.values().iterator();
            while (iterator.hasNext()) {
                // This branch does not check isEnabled, and the order is the map's iteration
                // order.
                AdLoader loader = iterator.next();
                if (loader.hasLaunchAd(ModuleManager.currentActivity)) {
                    AppLogger.info(LaunchManager.tag,
                            StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}) + loader.getAdKey());
                    loader.showLaunchAd(ModuleManager.currentActivity);
                    ModuleManager.recordShown();
                    componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                            new byte[]{}), loader.getAdKey());
                    if (!LaunchManager.flavorMatch) {
                        AdLoader.recordFullScreenShow();
                        return;
                    }
                    return;
                }
            }
            // Sent when no loader had a launch ad, ahead of the final record after the branch.
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                    new byte[]{}), null);
        }
        // Reached only when nothing was shown, so in either mode a miss ends with this record.
        componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                new byte[]{}), null);
    }
}
