/*
 * Runnable that records the show under the loader's key, then logs it.
 */
package app.ads.banner;

class ShownTask implements Runnable {

    final AdLoader loader;

    ShownTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
            loader.markShown(loader.getAdKey());
            loader.logShown();
        }
}
