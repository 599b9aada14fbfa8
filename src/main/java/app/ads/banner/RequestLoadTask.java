/*
 * Runnable that forwards to the loader's requestLoad when it runs.
 */
package app.ads.banner;

class RequestLoadTask implements Runnable {
    final AdLoader owner;

    RequestLoadTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.requestLoad();
    }
}
