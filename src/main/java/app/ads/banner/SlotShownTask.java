/*
 * Runnable that marks the slot shown under the loader's key, then logs it.
 */
package app.ads.banner;

class SlotShownTask implements Runnable {
    final AdLoader owner;

    SlotShownTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.markSlotShown(owner.getAdKey());
        owner.logSlotShown();
    }
}
