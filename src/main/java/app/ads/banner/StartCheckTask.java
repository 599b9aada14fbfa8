package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class StartCheckTask implements Runnable {

    final AdLoader manager;

    StartCheckTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.adFailed) {
            AppLogger.verbose(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -37), StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -37, new byte[] {}));
            manager.recordRequestStart(manager.getAdKey());
            manager.onShow();
        } else {
            AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -37), manager.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -37, new byte[] {}) + manager.adReady);
        }

    }

}
