/*
 * Runnable that asks the loader to load its missing full-screen ads when run.
 */
package app.ads.banner;

class FullScreenLoadTask implements Runnable {
    final AdLoader loader;

    FullScreenLoadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.loadMissingFullScreenAds(); }
}
