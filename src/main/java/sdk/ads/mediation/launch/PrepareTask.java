package sdk.ads.mediation.launch;

import app.resources2.StringDecryptor;

import android.app.Activity;

import galraTo.scopeCal.clBusChild.ModuleManager;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

/**
 * Runnable posted by LaunchManager.schedulePrepare after one second. It logs under
 * LaunchManager.tag, then schedules a load on every loader in ModuleManager.adLoaders, whatever
 * its enabled state.
 */
class PrepareTask implements Runnable {
    final LaunchManager owner;
    /**
     * Captured at posting time, so loads target this activity even if the current one has changed
     * since.
     */
    final Activity activity;

    PrepareTask(LaunchManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.info(LaunchManager.tag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -56));
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.scheduleLoad(activity);
        }
    }
}
