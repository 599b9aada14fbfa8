/*
 * Runnable that carries a duration and passes it to the loader's retryFailedTypes when run.
 */
package app.ads.banner;

class RetryFailedTask implements Runnable {
    final AdLoader loader;
    final long duration;

    RetryFailedTask(AdLoader loader, long duration) {
        this.loader = loader;
        this.duration = duration;
    }


    @Override
    public void run() {
        loader.retryFailedTypes(duration);
    }
}
