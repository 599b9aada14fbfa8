package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.util.Collection;

class LoadTask implements Runnable {

    final AdLoader manager;
    final int slot;
    final boolean forceLoad;
    final int priority;
    final String tag;

    LoadTask(AdLoader manager, int slot, boolean forceLoad, int priority, String tag) {
        this.manager = manager;
        this.slot = slot;
        this.forceLoad = forceLoad;
        this.priority = priority;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -39) + slot);
            Collection queue = manager.getQueues(slot).pendingQueue;
            if (slot == 3 || slot == 4 || slot == 5) {
                if (queue.isEmpty()) {
                    if (!forceLoad && !manager.adFree) {
                        manager.resize(priority, slot);
                    } else {
                        manager.onEvent(priority, slot, tag);
                    }
                }
            } else if (queue.size() < AdLoader.readyAdsPerType) {
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) -39, new byte[] {}, new byte[] {}) + slot);
                if (forceLoad || manager.adFree) {
                    manager.onEvent(priority, slot, tag);
                } else {
                    manager.resize(priority, slot);
                }
            } else {
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -39));
            }
        } catch (Exception e) {
            manager.setStageFlag(slot, false);
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}), StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -39) + slot + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -39, new byte[] {}) + priority + "\n" + e.getMessage());
        }
    }

}
