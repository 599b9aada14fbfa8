/*
 * Runnable that holds a delay and hands it to the loader's onPauseAndLoad when run.
 */
package app.ads.banner;

class PauseAndLoadTask implements Runnable {

    final AdLoader manager;
    final long delay;

    PauseAndLoadTask(AdLoader manager, long delay) {
        this.manager = manager;
        this.delay = delay;
    }

    @Override
    public void run() {
        manager.onPauseAndLoad(delay);
    }

}
