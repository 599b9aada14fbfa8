/*
 * Runnable that marks the loader's current ad key as requested, then logs the request.
 */
package app.ads.banner;

class AdRequestTask implements Runnable {
    final AdLoader owner;

    AdRequestTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.markRequested(owner.getAdKey());
        owner.logRequested();
    }
}
