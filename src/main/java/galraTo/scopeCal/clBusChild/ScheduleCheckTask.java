package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class ScheduleCheckTask implements Runnable {
    final LoadScheduler owner;
    final long delayMs;
    final long intervalMs;

    ScheduleCheckTask(LoadScheduler owner, long delayMs, long intervalMs) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        AppLogger.info(LoadScheduler.logTag, StringDecryptor.decryptRandomPrefixed((byte) -90, new byte[]{}, new byte[]{}));

        boolean anyScheduled = false;
        for (AdLoader loader : BusRegistry.adLoaders.values()) {
            if (loader.isEnabled() && !loader.isDisplayed()) {
                loader.setAutoShow(true);
                loader.scheduleLoad(delayMs);
            } else {
                AppLogger.info(LoadScheduler.logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.getAdKey());
                // Only the first loader that is not scheduled gets a fallback load, up to 30 attempts in total
                if (!anyScheduled && LoadScheduler.attemptCount < 30) {
                    loader.loadWithFallback(BusRegistry.currentActivity);
                    owner.scheduleDelayed(delayMs, intervalMs);
                    LoadScheduler.attemptCount++;
                    anyScheduled = true;
                }
            }
        }
    }
}
