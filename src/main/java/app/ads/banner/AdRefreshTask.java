package app.ads.banner;

class AdRefreshTask implements Runnable {
    final BaseAdManager owner;

    AdRefreshTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onBeforeLoad();
    }
}
