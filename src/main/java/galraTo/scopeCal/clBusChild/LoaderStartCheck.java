/*
 * Makes one pass over every registered ad loader, logging the loader count and each loader's
 * enabled flag and the hub mode. A loader is handled when it is enabled or the mode is
 * AdMode.ACTIVE. A loader that is not idle gets prepareLoad, and one that is not started gets
 * loadWithFallback, both against the hub's current activity. Any exception ends the pass and is
 * logged with its message only.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class LoaderStartCheck implements Runnable {
    /**
     * The scheduler that created this check; run never reads it.
     */
    final PeriodicLoadChecker owner;

    LoaderStartCheck(PeriodicLoadChecker scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        try {
            AppLogger.info(
                    PeriodicLoadChecker.TAG,
                    StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + ModuleManager.adLoaders.values().size()
            );

            // Iteration follows the hub map's insertion order, which
            // PriorityManager.applyPriorities can rearrange.
            for (AdLoader loader : ModuleManager.adLoaders.values()) {
                AppLogger.info(
                        PeriodicLoadChecker.TAG,
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.isEnabled() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + ModuleManager.getMode()
                );
                // Either condition is enough, so with the mode ACTIVE even a disabled loader is
                // driven. The two checks below are independent: a loader that is neither idle nor
                // started receives both calls, prepareLoad first.
                if (loader.isEnabled() || ModuleManager.getMode() == AdMode.ACTIVE) {
                    if (!loader.isIdle()) {
                        AppLogger.verbose(
                                PeriodicLoadChecker.TAG,
                                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{})
                        );
                        // currentActivity is passed as it is, null included when no activity is
                        // bound.
                        loader.prepareLoad(ModuleManager.currentActivity);
                    }
                    if (!loader.isStarted()) {
                        AppLogger.verbose(
                                PeriodicLoadChecker.TAG,
                                StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + loader.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{})
                        );
                        loader.loadWithFallback(ModuleManager.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            // A loader that throws ends the loop, so the loaders after it are skipped in this
            // pass.
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}), e.getMessage());
        }
    }
}
