/*
 * Runnable wrapper whose run calls onPrepared on the AdLoader given at construction.
 */
package app.ads.banner;

class ReloadRunnable implements Runnable {
    final AdLoader loader;

    ReloadRunnable(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.onPrepared(); }
}
