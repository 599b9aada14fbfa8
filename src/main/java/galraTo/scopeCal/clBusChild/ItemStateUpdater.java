package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class ItemStateUpdater implements Runnable {
    final AdDelayController owner;

    ItemStateUpdater(AdDelayController scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        try {
            AppLogger.info(
                    AdDelayController.TAG,
                    StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + ModuleManager.adLoaders.values().size()
            );

            for (AdLoader loader : ModuleManager.adLoaders.values()) {
                AppLogger.info(
                        AdDelayController.TAG,
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.isEnabled() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + ModuleManager.getMode()
                );
                if (loader.isEnabled() || ModuleManager.getMode() == AdMode.ACTIVE) {
                    //  不关闭，就准备加载
                    if (!loader.isClosedState()) {
                        AppLogger.verbose(
                                AdDelayController.TAG,
                                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{})
                        );
                        loader.prepareLoad(ModuleManager.currentActivity);
                    }
                    //  不是启用状态，就加载
                    if (!loader.isStarted()) {
                        AppLogger.verbose(
                                AdDelayController.TAG,
                                StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + loader.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{})
                        );
                        loader.loadWithFallback(ModuleManager.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}), e.getMessage());
        }
    }
}
