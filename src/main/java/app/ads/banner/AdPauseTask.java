/*
 * Runnable that forwards to the owning loader's onPaused when run.
 */
package app.ads.banner;

class AdPauseTask implements Runnable {
    final AdLoader owner;

    AdPauseTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.onPaused();
    }
}
