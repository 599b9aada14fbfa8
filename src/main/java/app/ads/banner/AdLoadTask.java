package app.ads.banner;

class AdLoadTask implements Runnable {
    final AdLoader owner;

    AdLoadTask(final AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.recordCloseTimes(this.owner.getAdKey());
        this.owner.onAfterLoad();
    }
}
