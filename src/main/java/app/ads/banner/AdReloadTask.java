package app.ads.banner;

class AdReloadTask implements Runnable {
    final BaseAdManager owner;

    AdReloadTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.reloadAd();
    }
}
