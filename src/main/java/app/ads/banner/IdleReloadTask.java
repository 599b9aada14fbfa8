/*
 * Runnable that defers a call to the loader's reloadIfIdle until it runs.
 */
package app.ads.banner;

class IdleReloadTask implements Runnable {

    final AdLoader manager;

    IdleReloadTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.reloadIfIdle();
    }

}
