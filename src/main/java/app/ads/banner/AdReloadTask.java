package app.ads.banner;

class AdReloadTask implements Runnable {
    final AdLoader owner;

    AdReloadTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.reloadAd();
    }
}
