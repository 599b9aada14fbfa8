package app.ads.banner;

class SlotShownTask implements Runnable {
    final AdLoader owner;

    SlotShownTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.markSlotShown(owner.getAdKey());
        owner.logSlotShown();
    }
}
