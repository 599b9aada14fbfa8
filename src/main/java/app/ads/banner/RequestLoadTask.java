package app.ads.banner;

class RequestLoadTask implements Runnable {
    final AdLoader owner;

    RequestLoadTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.requestLoad();
    }
}
