package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import adsdk.common.task.callback.TaskCallback;
import adsdk.common.queue.PendingTasks;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class StartupTask implements TaskCallback {
    @Override
    public void invoke() {
        AppLogger.info(AdInitializer.TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 46));
        AppLogger.info(AdInitializer.TAG, StringDecryptor.decryptRandomPrefixed((byte) 46, new byte[]{}, new byte[]{}) + AdInitializer.verbose + StringDecryptor.decryptRandomPrefixed((byte) 46, new byte[]{}, new byte[]{}) + CloneConfig.cloneEnabled + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 46, new byte[]{}) + CacheState.cacheClearRequested + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 46) + LoadTaskManager.initialized);

        if (!AdInitializer.verbose && !CloneConfig.cloneEnabled && !CacheState.cacheClearRequested && !LoadTaskManager.initialized) {
            AdInitializer.ensureLoaded();
            AdInitializer.verbose = true;
        }

        int pendingCount = PendingTasks.countPending();
        if (pendingCount > 0) {
            AdLoader.setMaxRetries(pendingCount);
        }
    }
}
