/*
 * Runnable that asks its owning loader to reload the ad.
 */
package app.ads.banner;

class AdReloadTask implements Runnable {
    final AdLoader owner;

    AdReloadTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.reloadAd();
    }
}
