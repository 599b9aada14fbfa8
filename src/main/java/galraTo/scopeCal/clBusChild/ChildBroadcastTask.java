package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class ChildBroadcastTask implements Runnable {
    final AdDelayController owner;

    final long startTime;
    final long endTime;

    ChildBroadcastTask(AdDelayController owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        AppLogger.info(AdDelayController.TAG,
                StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 0x9F));

        boolean scheduled = false;
        for (AdLoader adData : ModuleManager.adLoaders.values()) {
            if (adData.isShowing() && !adData.hasLoadedAds()) {
                adData.setLoading(true);
                adData.retryLater(startTime);
            } else {
                AppLogger.info(AdDelayController.TAG,
                        StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 0x9F)
                         + adData.getAdKey()
                         + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                         + adData.isVisible()
                         + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                         + adData.isShowing()
                         + StringDecryptor.decryptRandomPrefixed((byte) 0x9F, new byte[] {}, new byte[] {})
                );

                if (!scheduled) {
                    owner.scheduleCheck(startTime, endTime);
                    scheduled = true;
                }
            }
        }
    }
}
