/*
 * Acts as an ad callback that logs four startup flags, runs ad initialization at most once while
 * none of those flags is set, and then passes the pending task count to AdLoader as the number of
 * ready ads per type.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.ads.banner.AdCallback;
import adsdk.common.queue.PendingTasks;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class StartupTask implements AdCallback {
    @Override
    public void invoke() {
        AppLogger.info(AdInitializer.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 46));
        AppLogger.info(AdInitializer.TAG, StringDecryptor.decryptRandomPrefixed((byte) 46, new byte[]{}, new byte[]{}) + AdInitializer.started + StringDecryptor.decryptRandomPrefixed((byte) 46, new byte[]{}, new byte[]{}) + AdTaskScheduler.cloneEnabled + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 46, new byte[]{}) + representBord.cacheClearRequested + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 46) + BannerAds.initialized);

        // Initialization runs only when all four flags are false. Setting started afterwards stops
        // a later invoke from running it again.
        if (!AdInitializer.started && !AdTaskScheduler.cloneEnabled && !representBord.cacheClearRequested && !BannerAds.initialized) {
            AdInitializer.ensureLoaded();
            AdInitializer.started = true;
        }

        int pendingCount = PendingTasks.countPending();
        // A count of zero leaves the current ready-ads setting as it is, while three pending tasks
        // set it to three.
        if (pendingCount > 0) {
            AdLoader.setReadyAdsPerType(pendingCount);
        }
    }
}
