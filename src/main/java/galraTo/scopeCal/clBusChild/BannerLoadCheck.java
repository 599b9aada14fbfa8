/*
 * One round of the periodic banner check owned by PeriodicLoadChecker. Each loader that is visible
 * and not loading is marked active and told to load again after the delay. Every other loader is
 * logged with its key, visibility and showing state.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class BannerLoadCheck implements Runnable {
    final PeriodicLoadChecker owner;

    final long delay;
    final long interval;

    BannerLoadCheck(PeriodicLoadChecker owner, long delay, long interval) {
        this.owner = owner;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public void run() {
        AppLogger.info(PeriodicLoadChecker.TAG,
                StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 0x9F, new byte[] {})
                );

        // Guards the reschedule, so one run asks the owner for at most one further check however
        // many loaders are skipped.
        boolean scheduled = false;
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            if (loader.isVisible() && !loader.isLoading()) {
                loader.setActive(true);
                loader.pauseAndLoadLater(delay);

            }
            else{
                AppLogger.info(PeriodicLoadChecker.TAG,
                        StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 0x9F)
                                + loader.getAdKey()
                                + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                                + loader.isVisible()
                                + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                                + loader.isShowing()
                                + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                );

                // A further check is scheduled only when at least one loader was skipped; if every
                // loader was reloaded, the chain of checks ends here. For example, three loaders
                // with one hidden produce a single reschedule.
                if (!scheduled) {
                     owner.scheduleBannerCheck(delay, interval);
                    scheduled = true;
                }
            }
        }
    }
}
