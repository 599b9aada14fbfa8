/*
 * Posted after each loaded ad: it stamps event 2, then runs onLoadSuccess to answer the listeners.
 */
package app.ads.banner;

class AdLoadedTask implements Runnable {

    final AdLoader target;

    AdLoadedTask(AdLoader loader) {
        target = loader;
    }

    @Override
    public void run() {
        target.markLoaded(target.getAdKey());
        target.onLoadSuccess();
    }

}
