package app.ads.banner;

class AdHideTask implements Runnable {
    final AdLoader owner;

    AdHideTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onPauseStage();
    }
}
