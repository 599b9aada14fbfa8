package app.ads.banner;

class AdDelayedTask implements Runnable {
    final BaseAdManager owner;

    final long time;

    AdDelayedTask(BaseAdManager m, long t) {
        owner = m;
        time = t;
    }

    @Override
    public void run() {
        owner.handleDelayed(time);
    }
}
