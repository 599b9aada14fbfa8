package app.ads.banner;

class AdHideTask implements Runnable {
    final BaseAdManager owner;

    AdHideTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onPauseStage();
    }
}
