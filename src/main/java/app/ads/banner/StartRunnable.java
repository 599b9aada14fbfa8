package app.ads.banner;

class StartRunnable implements Runnable {
    final AdLoader loader;

    StartRunnable(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.onInitialDelayOver(); }
}
