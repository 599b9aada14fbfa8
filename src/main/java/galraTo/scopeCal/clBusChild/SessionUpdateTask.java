/*
 * For each ad loader in ModuleManager, logs its ad key, then calls refreshAd, loadWithInitialDelay
 * and saveShowCountsLater in that order.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

import java.util.Iterator;

class SessionUpdateTask implements Runnable {
    SessionUpdateTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Iterator<AdLoader> it = ModuleManager.adLoaders.values().iterator();
            while (it.hasNext()) {
                AdLoader next = it.next();
                AppLogger.info(representBord.LOG_TAG, next.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 2, new byte[0], new byte[0]));
                next.refreshAd();
                next.loadWithInitialDelay();
                next.saveShowCountsLater();
            }
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 2, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
