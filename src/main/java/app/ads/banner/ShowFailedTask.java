/*
 * Runnable gated on the loader's adFailed flag, read when the task runs.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class ShowFailedTask implements Runnable {

    final AdLoader manager;

    ShowFailedTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // When the flag is set, it marks the show failure under the loader's key and calls onShow;
        // when it is false, nothing is marked and it only logs the key with adReady.
        if (manager.adFailed) {
            AppLogger.verbose(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -37), StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -37, new byte[] {}));
            manager.markShowFailed(manager.getAdKey());
            manager.onShow();
        } else {
            AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -37), manager.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) -37, new byte[] {}) + manager.adReady);
        }

    }

}
