package app.ads.banner;

class PrepareRunnable implements Runnable {
    final AdLoader loader;

    PrepareRunnable(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.scheduleInterstitialLoad(); }
}
