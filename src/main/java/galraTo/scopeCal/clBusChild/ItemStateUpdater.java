package galraTo.scopeCal.clBusChild;

import resources.StringDecryptor;

import app.util.logging.file.LogManager;

import app.ads.banner.AdLoader;

class ItemStateUpdater implements Runnable {
    final AdLoadScheduler owner;

    ItemStateUpdater(AdLoadScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        try {
            LogManager.info(
                    AdLoadScheduler.logTag3,
                    StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + ModuleManager.adLoaders.values().size()
            );

            for (AdLoader loader : ModuleManager.adLoaders.values()) {
                LogManager.info(
                        AdLoadScheduler.logTag3,
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.isEnabled2() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + ModuleManager.getMode()
                );
                if (loader.isEnabled2() || ModuleManager.getMode() == AdMode.ACTIVE) {
                    //  不关闭，就准备加载
                    if (!loader.isClosedState()) {
                        LogManager.verbose(
                                AdLoadScheduler.logTag3,
                                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}) + loader.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{})
                        );
                        loader.prepareLoad(ModuleManager.currentActivity);
                    }
                    //  不是启用状态，就加载
                    if (!loader.isEnabled()) {
                        LogManager.verbose(
                                AdLoadScheduler.logTag3,
                                StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -90) + loader.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{})
                        );
                        loader.loadWithFallback(ModuleManager.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            LogManager.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -90, new byte[]{}), e.getMessage());
        }
    }
}
