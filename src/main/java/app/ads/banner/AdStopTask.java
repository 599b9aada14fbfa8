package app.ads.banner;

class AdStopTask implements Runnable {
    final AdLoader owner;

    AdStopTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.requestLoad();
    }
}
