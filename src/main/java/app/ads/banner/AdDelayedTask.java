package app.ads.banner;

class AdDelayedTask implements Runnable {
    final AdLoader owner;

    final long time;

    AdDelayedTask(AdLoader m, long t) {
        owner = m;
        time = t;
    }

    @Override
    public void run() {
        owner.handleDelayed(time);
    }
}
