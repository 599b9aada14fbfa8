package app.ads.banner;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class BannerAttachedTask implements Runnable {

    final AdLoader loader;

    BannerAttachedTask(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * Records the attach and notifies the loader only for a bottom-aligned loader; otherwise it
     * just logs the key with the flag.
     */
    @Override
    public void run() {

        // The flag is read when the task runs, not when it is built, so a change made after
        // posting still decides the branch.
        if (loader.bottomAligned) {
                loader.markBannerAttached(loader.getAdKey());
                loader.onBannerAttached();
        } else {
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -38, new byte[]{}, new byte[]{}), loader.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) -38, new byte[]{}, new byte[]{}) + loader.bottomAligned);
        }
    }
}
