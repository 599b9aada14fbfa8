package app.ads.banner;

class FlushRunnable implements Runnable {
    final AdLoader loader;

    FlushRunnable(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.scheduleLoad(); }
}
