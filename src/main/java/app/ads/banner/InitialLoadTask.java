/*
 * Runnable that tells the loader its initial delay is over.
 */
package app.ads.banner;

class InitialLoadTask implements Runnable {
    final AdLoader loader;

    InitialLoadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.onInitialDelayOver(); }
}
