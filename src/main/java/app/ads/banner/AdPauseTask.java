package app.ads.banner;

class AdPauseTask implements Runnable {
    final BaseAdManager owner;

    AdPauseTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onCleanup();
    }
}
