/*
 * Runnable that reports a failed ad load on its owning loader, logging first with the ad key
 * appended.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class AdFailureTask implements Runnable {
    final AdLoader owner;

    AdFailureTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -39, new byte[]{}), owner.getAdKey() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -39));
        // The failure is recorded against the key before the loader logs it.
        owner.markLoadFailed(owner.getAdKey());
        owner.logLoadFailed();
    }
}
