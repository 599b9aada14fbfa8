/*
 * Runnable gated on the loader's allowed flag.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class LoadAnswerTask implements Runnable {
    final AdLoader owner;

    LoadAnswerTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        // When allowed is set at run time, it records the load answer under the key and calls
        // onCreate; when it is false, nothing is marked, onCreate is skipped, and only the key
        // with adReady is logged.
        if (owner.allowed) {
            AppLogger.verbose(StringDecryptor.decryptRandomPrefixed((byte) -38, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -38, new byte[]{}));
            owner.markLoadAnswered(owner.getAdKey());
            owner.onCreate();
        } else {
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -38, new byte[]{}, new byte[]{}), owner.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) -38, new byte[]{}, new byte[]{}) + owner.adReady);
        }
    }
}
