/*
 * Runnable that records the holder release under the loader's key, then logs it.
 */
package app.ads.banner;

class HolderReleasedTask implements Runnable {
    final AdLoader owner;

    HolderReleasedTask(final AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.markHolderReleased(this.owner.getAdKey());
        this.owner.logHolderReleased();
    }
}
