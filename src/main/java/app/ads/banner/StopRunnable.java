package app.ads.banner;

class StopRunnable implements Runnable {
    final AdLoader loader;

    StopRunnable(AdLoader loader) {
        this.loader = loader;
    }


    @Override
    public void run() { loader.checkAndReload(); }
}
