/*
 * One round of the periodic full-screen check owned by PeriodicLoadChecker. Each loader that is
 * showing but has no loaded ads is marked loading and retried after the delay. Every other loader
 * is logged with its key, visibility and showing state.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class FullScreenLoadCheck implements Runnable {
    final PeriodicLoadChecker owner;

    final long delay;
    final long interval;

    FullScreenLoadCheck(PeriodicLoadChecker owner, long delay, long interval) {
        this.owner = owner;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public void run() {
        AppLogger.info(PeriodicLoadChecker.TAG,
                StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 0x9F));

        // Limits a run to a single reschedule, however many loaders are skipped.
        boolean scheduled = false;
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            if (loader.isShowing() && !loader.hasLoadedAds()) {
                loader.setLoading(true);
                loader.retryLater(delay);
            } else {
                AppLogger.info(PeriodicLoadChecker.TAG,
                        StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 0x9F)
                         + loader.getAdKey()
                         + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                         + loader.isVisible()
                         + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                         + loader.isShowing()
                         + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                );

                // A further check is scheduled only when a loader was skipped; if every loader was
                // retried, this run queues no further full-screen check. For example, one loader
                // showing without ads and one with ads gives one retry and one reschedule.
                if (!scheduled) {
                    owner.scheduleFullScreenCheck(delay, interval);
                    scheduled = true;
                }
            }
        }
    }
}
