package app.ads.banner;

class DestroyRunnable implements Runnable {
    final AdLoader loader;

    DestroyRunnable(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.scheduleAdLoad(); }
}
