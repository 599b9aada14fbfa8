package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import adsdk.common.util.EventLogger;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;

import java.util.ArrayList;
import java.util.Iterator;

class SyncTask implements Runnable {
    final boolean forced;

    SyncTask(boolean forced) {
        this.forced = forced;
    }

    @Override // java.lang.Runnable
    public void run() {
        Iterator<AdLoader> it = ModuleManager.loaders.values().iterator();
        int i = 0;
        // Reset loaders that have used up their retries
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdLoader next = it.next();
            if (next.getFailCount() >= next.getMaxRetries()) {
                next.setSizeType(0);
                next.requestLoad();
            }
        }
        AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
        if (!ThrottleGate.isCooldownOver()) {
            AdViewHelper.scheduleDelayedHide();
            AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
            return;
        }
        ThrottleGate.gateOpen = true;
        if (!ModuleManager.hasConnection()) {
            AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]));
        } else if (!ModuleManager.isAllowed()) {
            AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]));
        } else if (ThrottleGate.syncBlocked) {
            AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]));
        } else {
            if (!this.forced) {
                AdLoader.paused = true;
                AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
            } else {
                AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
            }
            if (ModuleManager.getMode() == AdMode.OFF || ModuleManager.getMode() == AdMode.PAUSED) {
                AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
                ArrayList<ScoredItem> ranking = ModuleManager.getRecentRanking();
                if (!ThrottleGate.gateOpen) {
                    AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]) + ThrottleGate.gateOpen);
                    return;
                }
                AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]) + ThrottleGate.gateOpen);
                // Load the first ranked item whose loader is ready
                while (i < ranking.size()) {
                    ScoredItem item = ranking.get(i);
                    AppLogger.info(AdViewHelper.logTag2, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]) + item.getName());
                    try {
                        AdLoader loader = ModuleManager.loaders.get(item.getName());
                        if (loader != null && loader.hasPending() && loader.isEnabled2()) {
                            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
                            loader.loadAd2();
                            item.incrementHits();
                            EventLogger.logPair(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), item.getName());
                            return;
                        }
                    } catch (Exception e) {
                        AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), e.getMessage());
                    }
                    i++;
                }
                return;
            }
            for (AdLoader loader : ModuleManager.loaders.values()) {
                if (loader.hasPending()) {
                    try {
                        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), loader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
                        loader.loadAd2();
                        EventLogger.logPair(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[0], new byte[0]), loader.getAdKey());
                        return;
                    } catch (NullPointerException e) {
                        AppLogger.error(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 42));
                        return;
                    } catch (NoClassDefFoundError e) {
                        AppLogger.error(AdViewHelper.logTag2, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 42, new byte[0]));
                        return;
                    }
                }
            }
        }
    }
}
