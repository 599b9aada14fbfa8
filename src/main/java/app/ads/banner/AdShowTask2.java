package app.ads.banner;

class AdShowTask2 implements Runnable {
    final AdLoader owner;

    AdShowTask2(final AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.onRun();
    }
}
