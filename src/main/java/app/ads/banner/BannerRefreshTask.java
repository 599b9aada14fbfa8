/*
 * Swaps out the banner the loader is showing. It takes the banner off the loader and, if that
 * banner is still active, posts the swap through ModuleManager. The swap drops the banner from its
 * type's completed list, hides its view and releases its controller. It then requests a new ad
 * with the same slot settings and schedules the old holder's cleanup after the hide delay.
 */
package app.ads.banner;

import android.view.View;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.config.AdTiming;
import galraTo.scopeCal.clBusChild.ModuleManager;
import app.util.logging.file.AppLogger;

class BannerRefreshTask implements Runnable {
    final AdLoader loader;

    BannerRefreshTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -35, new byte[]{}, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -35, new byte[]{}, new byte[]{}));
        // The field is cleared before anything else, so only one refresh acts on a given banner; a
        // later run finds null and returns at once.
        AdContainer container = loader.shownBanner;
        loader.shownBanner = null;
        if (container == null) {
            return;
        }
        // An inactive banner is neither released nor reloaded, and it stays cleared from
        // shownBanner.
        if (container.isActive()) {
            ModuleManager.post(new Runnable() {
                @Override
                public void run() {
                    AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 75, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 75));
                    TaskQueues queue = loader.findQueue(container.getType());
                    if (queue != null) {
                        AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 75, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 75, new byte[]{}, new byte[]{}) + container.toString());
                        // Once removed, the queue no longer lists the banner whose controller is
                        // released just below.
                        queue.completedList.remove(container);
                    }
                    // The view is only made invisible here; it stays in its parent until the
                    // delayed cleanup runs.
                    container.getView().setVisibility(View.INVISIBLE);
                    container.getController().release();
                    AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 75, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 75, new byte[]{}, new byte[]{}));
                    // The new request reuses the old container's id, type, config, description and
                    // label, so it refills the same slot.
                    loader.loadAdSlot(container.getAdId(), container.getType(), container.getConfig(), container.getDescription(), container.getLabel());
                    AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 75, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 75, new byte[]{}, new byte[]{}));
                    AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 75, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 75, new byte[]{}) + container.toString());
                    AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 75, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 75, new byte[]{}, new byte[]{}));

                    // Releases the hidden holder once the configured delay (in seconds) has passed.
                    ModuleManager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Cleanup waits for the delay read from AdTiming; for example, a hide
                            // delay of 1.5 seconds becomes 1500 ms.
                            loader.cleanupHolder(container);
                            AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -13, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -13, new byte[]{}, new byte[]{}));
                        }
                    }, (long) (AdTiming.getHideDelaySeconds() * 1000.0f));
                }
            });
        }
    }
}
