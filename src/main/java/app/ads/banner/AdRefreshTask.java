/*
 * Runnable that triggers the owning loader's onRefresh each time it runs.
 */
package app.ads.banner;

class AdRefreshTask implements Runnable {
    final AdLoader owner;

    AdRefreshTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.onRefresh();
    }
}
