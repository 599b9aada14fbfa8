package app.ads.banner;

class UpdateRunnable implements Runnable {

    final AdLoader loader;

    UpdateRunnable(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
            loader.markStartTimes(loader.getAdKey());
            loader.onPrepare();
        }
}
