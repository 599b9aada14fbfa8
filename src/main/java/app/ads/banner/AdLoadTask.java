package app.ads.banner;

class AdLoadTask implements Runnable {
    final BaseAdManager owner;

    AdLoadTask(final BaseAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.recordCloseTimes(this.owner.getAdKey());
        this.owner.onAfterLoad();
    }
}
