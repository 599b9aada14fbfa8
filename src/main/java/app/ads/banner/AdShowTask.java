package app.ads.banner;

class AdShowTask implements Runnable {
    final AdLoader owner;

    AdShowTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onStopStage();
    }
}
