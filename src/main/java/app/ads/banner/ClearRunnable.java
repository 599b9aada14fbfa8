package app.ads.banner;

class ClearRunnable implements Runnable {

    final AdLoader loader;

    ClearRunnable(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.onInit(); }
}
