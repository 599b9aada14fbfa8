/*
 * Posted by close(): it stamps the close time (event 8) first, then lets the loader notify its
 * listener.
 */
package app.ads.banner;

class AdClosedTask implements Runnable {
    final AdLoader owner;

    AdClosedTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.markClosed(owner.getAdKey());
        owner.onAdClosed();
    }
}
