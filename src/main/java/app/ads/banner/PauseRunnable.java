package app.ads.banner;

class PauseRunnable implements Runnable {
    final AdLoader queue;

    PauseRunnable(AdLoader queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        queue.loadAd();
    }
}
