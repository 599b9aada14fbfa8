/*
 * Runnable that reads the loader's adShown flag when it runs. If the flag is set, it marks the
 * show as counted under the key and calls countShow; if not, it only logs the key with the flag.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class ShowCountTask implements Runnable {

    final AdLoader manager;

    ShowCountTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.adShown) {
            manager.markShowCounted(manager.getAdKey());
            manager.countShow();
        } else {
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -38, new byte[] {}, new byte[] {}), manager.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -38) + manager.adShown);
        }
    }

}
