package app.ads.banner;

class AdRefreshTask implements Runnable {
    final AdLoader owner;

    AdRefreshTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onBeforeLoad();
    }
}
