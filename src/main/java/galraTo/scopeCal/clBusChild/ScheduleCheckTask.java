/*
 * Runnable for a PeriodicLoadChecker that walks every AdLoader in ModuleManager.adLoaders. Started
 * loaders whose banner is not shown get auto-show and a delayed load. Of the other loaders, one
 * fallback load on the current activity is allowed per run, and it makes the owner schedule
 * another check. The static PeriodicLoadChecker.attemptCount is shared across runs and caps these
 * fallback rounds.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class ScheduleCheckTask implements Runnable {
    final PeriodicLoadChecker owner;
    final long delayMs;
    final long intervalMs;

    ScheduleCheckTask(PeriodicLoadChecker owner, long delayMs, long intervalMs) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        AppLogger.info(PeriodicLoadChecker.TAG, StringDecryptor.decryptRandomPrefixed((byte) -90, new byte[]{}, new byte[]{}));

        boolean anyScheduled = false;
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            // A loader that is not started, or whose banner is already showing, falls to the
            // fallback branch.
            if (loader.isStarted() && !loader.isBannerShown()) {
                loader.setAutoShow(true);
                loader.scheduleLoad(delayMs);
            } else {
                AppLogger.info(PeriodicLoadChecker.TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.getAdKey());
                // Only the first loader that is not scheduled gets a fallback load, up to 30 attempts in total
                if (!anyScheduled && PeriodicLoadChecker.attemptCount < 30) {
                    loader.loadWithFallback(ModuleManager.currentActivity);
                    // This is what keeps the check repeating. For example, with attemptCount at 29
                    // one more fallback and reschedule happen; the count then reaches 30, and
                    // later runs only log.
                    owner.scheduleLoadCheck(delayMs, intervalMs);
                    PeriodicLoadChecker.attemptCount++;
                    anyScheduled = true;
                }
            }
        }
    }
}
