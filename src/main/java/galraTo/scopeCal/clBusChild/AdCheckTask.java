/*
 * Runnable that walks every ad loader registered in ModuleManager, requesting a banner for each
 * loader that is not visible and full-screen ads for each one that is not showing, then calls init
 * on the owning PeriodicLoadChecker. Any exception in the pass is logged and swallowed, so init is
 * skipped for that round.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class AdCheckTask implements Runnable {
    final PeriodicLoadChecker owner;

    AdCheckTask(PeriodicLoadChecker controller) {
        this.owner = controller;
    }

    @Override // java.lang.Runnable
    public void run() {
        String tag = PeriodicLoadChecker.TAG;

        try {

            AppLogger.info(tag, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) -97) + ModuleManager.adLoaders.values().size());
            for (AdLoader loader : ModuleManager.adLoaders.values()) {
                // The two checks are independent, so one loader can get both a banner and a
                // full-screen request in the same pass, both tied to
                // ModuleManager.currentActivity.
                if (!loader.isVisible()) {
                    AppLogger.verbose(tag, StringDecryptor.decryptRandomPrefixed((byte) -97, new byte[0], new byte[0]) + loader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) -97));
                    loader.requestBanner(ModuleManager.currentActivity);
                }
                if (!loader.isShowing()) {
                    AppLogger.verbose(tag, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) -97) + loader.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) -97));
                    loader.requestFullScreenAds(ModuleManager.currentActivity);
                }
            }
            this.owner.init();
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) -97, new byte[0]), e.getMessage());
        }
    }
}
