package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class ShowTask implements Runnable {

    final AdLoader manager;

    ShowTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.adShown) {
            manager.markFilled(manager.getAdKey());
            manager.displayAd();
        } else {
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -38, new byte[] {}, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -38) + manager.adShown);
        }
    }

}
