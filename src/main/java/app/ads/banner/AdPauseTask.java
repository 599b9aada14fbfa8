package app.ads.banner;

class AdPauseTask implements Runnable {
    final AdLoader owner;

    AdPauseTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onPaused();
    }
}
