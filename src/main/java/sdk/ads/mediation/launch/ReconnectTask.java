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

class ReconnectTask implements Runnable {
    final LaunchManager owner;
    ReconnectTask(LaunchManager launchManager) {
        owner = launchManager;
    }

    @Override
    public void run() {
        // Reset every loader and schedule a fresh load.
        Iterator<AdLoader> it = ModuleManager.adLoaders.values().iterator();
        while (it.hasNext()) {
            AdLoader nextFlavor = it.next();
            String tag = StringDecryptor.decryptRandomPrefixed((byte) -56,
                    new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(nextFlavor.getAdKey());
            sb.append(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{},
                    (byte) -56));
            String msg = sb.toString();
            AppLogger.error(tag, msg);
            nextFlavor.setRetryCount(0);
            nextFlavor.scheduleLoad(ModuleManager.currentActivity);
        }
        if (ModuleManager.loggingEnabled) {
            AppLogger.info(LaunchManager.tag,
                    StringDecryptor.decryptRandomPrefixed((byte) -56,
                            new byte[]{}, new byte[]{}));
        } else if (!LaunchManager.checkValidity()) {
            return;
        }
        componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                new byte[]{}), null);
        if (ModuleManager.getMode() == AdMode.STANDARD || ModuleManager.getMode() == AdMode.ALTERNATE) {
            // Show the first ready loader in the order of the scored items.
            AppLogger.info(LaunchManager.tag,
                    StringDecryptor.decryptWithRandomKey(new byte[]{},
                            new byte[]{}, (byte) -56));
            ArrayList<ScoredItem> items = ModuleManager.getScoredItems();
            for (int i = 0; i < items.size(); i++) {
                ScoredItem item =  items.get(i);
                AppLogger.info(LaunchManager.tag,
                        StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}) + item.getName());
                try {
                    AdLoader flavor = ModuleManager.adLoaders.get(item.getName());
                    if (flavor != null && flavor.hasLaunchAd(ModuleManager.currentActivity) && flavor.isEnabled()) {
                        componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                                new byte[]{}), flavor.getAdKey());
                        flavor.showLaunchAd(ModuleManager.currentActivity);
                        item.incrementHits();
                        ModuleManager.recordShown();
                        if (!LaunchManager.flavorMatch) {
                            AdLoader.recordFullScreenShow();
                            return;
                        }
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.error(LaunchManager.tag, e.getMessage());
                }
            }
            if (items.size() == 0) {
                return;
            }
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                    new byte[]{}), null);
        } else {
            // Show the first loader that is ready.
            Iterator<AdLoader> it3 = ModuleManager.adLoaders.values().iterator();
            while (it3.hasNext()) {
                AdLoader nextFlavor3 = it3.next();
                if (nextFlavor3.hasLaunchAd(ModuleManager.currentActivity)) {
                    String str3 = LaunchManager.tag;
                    AppLogger.info(str3,
                            StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}) + nextFlavor3.getAdKey());
                    nextFlavor3.showLaunchAd(ModuleManager.currentActivity);
                    ModuleManager.recordShown();
                    componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                            new byte[]{}), nextFlavor3.getAdKey());
                    if (!LaunchManager.flavorMatch) {
                        AdLoader.recordFullScreenShow();
                        return;
                    }
                    return;
                }
            }
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                    new byte[]{}), null);
        }
        componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56,
                new byte[]{}), null);
    }
}
