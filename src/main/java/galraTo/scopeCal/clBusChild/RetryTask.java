/*
 * Runnable that walks every AdLoader in ModuleManager.adLoaders. Idle, enabled loaders are marked
 * waiting and given the retry delay. Any other loader can make the PeriodicLoadChecker schedule a
 * further check with the same delay and interval, limited by the checker's static pendingCount.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class RetryTask implements Runnable {
    final PeriodicLoadChecker scheduler;
    final long delay;
    final long interval;

    RetryTask(PeriodicLoadChecker scheduler, long delay, long interval) {
        this.scheduler = scheduler;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public void run() {
        AppLogger.info(PeriodicLoadChecker.TAG, StringDecryptor.decryptRandomPrefixed((byte) -90, new byte[]{}, new byte[]{}));
        // Set after the first schedule, so a run with several busy loaders asks for just one
        // follow-up check.
        boolean hasActive = false;
        for (AdLoader entry : ModuleManager.adLoaders.values()) {

            // A loader that is idle but disabled falls into the else branch and can therefore
            // cause a check to be scheduled.
            if (entry.isIdle() && !entry.isDisabled()) {
                entry.setWaiting(true);
                AppLogger.info(PeriodicLoadChecker.TAG, StringDecryptor.decryptRandomPrefixed((byte) -90, new byte[]{}, new byte[]{}) + entry.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90));
                entry.setRetryDelay(delay);
            } else {
                AppLogger.info(PeriodicLoadChecker.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + entry.getAdKey());
                // At most one retry is scheduled per run, capped at 30 pending retries
                if (!hasActive) {
                    // Within this class pendingCount only grows, so once it reaches 30 this task
                    // schedules nothing more.
                    if (PeriodicLoadChecker.pendingCount < 30) {
                        scheduler.scheduleRetryCheck(delay, interval);
                        PeriodicLoadChecker.pendingCount++;
                        hasActive = true;
                    }
                }
            }
        }
    }
}
