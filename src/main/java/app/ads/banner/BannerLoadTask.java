/*
 * Runnable that defers a call to the loader's loadBannerIfNone until it runs.
 */
package app.ads.banner;

class BannerLoadTask implements Runnable {
    final AdLoader loader;

    BannerLoadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.loadBannerIfNone();
    }
}
