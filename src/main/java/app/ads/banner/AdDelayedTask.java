/*
 * Runnable that hands its stored delay back to the loader's handleDelayed when run.
 */
package app.ads.banner;

class AdDelayedTask implements Runnable {
    final AdLoader owner;

    final long time;

    AdDelayedTask(AdLoader loader, long delay) {
        owner = loader;
        time = delay;
    }

    @Override
    public void run() {
        owner.handleDelayed(time);
    }
}
