/*
 * Runnable that records the release under the loader's key, then asks the loader to update.
 */
package app.ads.banner;

class AdReleasedTask implements Runnable {
    final AdLoader owner;

    AdReleasedTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.markReleased(owner.getAdKey());
        owner.onUpdate();
    }
}
