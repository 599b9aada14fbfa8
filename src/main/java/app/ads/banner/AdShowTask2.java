package app.ads.banner;

class AdShowTask2 implements Runnable {
    final BaseAdManager owner;

    AdShowTask2(final BaseAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.onRun();
    }
}
