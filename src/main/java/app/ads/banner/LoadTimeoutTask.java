/*
 * Runnable that carries a delay and passes it to the loader's checkTimeouts when run.
 */
package app.ads.banner;

class LoadTimeoutTask implements Runnable {

    final AdLoader manager;
    final long delay;

    LoadTimeoutTask(AdLoader manager, long delay) {
        this.manager = manager;
        this.delay = delay;
    }

    @Override
    public void run() {
        manager.checkTimeouts(delay);
    }

}
