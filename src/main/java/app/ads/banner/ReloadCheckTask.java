/*
 * Runnable that calls the loader's checkAndReload when the task runs.
 */
package app.ads.banner;

class ReloadCheckTask implements Runnable {
    final AdLoader loader;

    ReloadCheckTask(AdLoader loader) {
        this.loader = loader;
    }


    @Override
    public void run() { loader.checkAndReload(); }
}
