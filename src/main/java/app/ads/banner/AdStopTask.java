package app.ads.banner;

class AdStopTask implements Runnable {
    final BaseAdManager owner;

    AdStopTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.requestLoad();
    }
}
