package app.ads.banner;

class DelayedSeekRunnable implements Runnable {
    final AdLoader loader;
    final long duration;

    DelayedSeekRunnable(AdLoader loader, long duration) {
        this.loader = loader;
        this.duration = duration;
    }


    @Override
    public void run() {
        loader.refreshAfter(duration);
    }
}
