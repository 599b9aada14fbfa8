/*
 * Ends the banner flow and reopens loading. It cancels pending banner work, and resets the
 * throttle gate when the gate is open and sync-blocked while no pending tasks are busy. It then
 * clears both gate flags and asks every loader to retry its failed loads.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import adsdk.common.queue.PendingTasks;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class BannerHideTask implements Runnable {
    final boolean fullReset;

    BannerHideTask(boolean fullReset) {
        this.fullReset = fullReset;
    }

    @Override
    public void run() {
        AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}));
        BannerAds.cancelPending();

        if (ThrottleGate.gateOpen && ThrottleGate.syncBlocked) {
            if (!PendingTasks.isBusy()) {
                ThrottleGate.resetGate();
            }
        }

        // Only a partial reset unpauses AdLoader; with fullReset the paused flag keeps whatever
        // value it had.
        if (!this.fullReset) {
            AdLoader.paused = false;
            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 42, new byte[]{}));
        } else {
            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptRandomPrefixed((byte) 42, new byte[]{}, new byte[]{}));
        }

        // Both flags are cleared after the reset check above, so that check must read them first.
        ThrottleGate.gateOpen = false;
        ThrottleGate.syncBlocked = false;

        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            AppLogger.info(BannerAds.altTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 42) + loader.getAdKey());
            loader.retryFailedLoads();
        }
    }
}
