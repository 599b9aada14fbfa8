package app.ads.banner;

class AdShowTask implements Runnable {
    final BaseAdManager owner;

    AdShowTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onStopStage();
    }
}
