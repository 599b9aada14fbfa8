package app.ads.banner;

class AdDismissTask implements Runnable {
    final AdLoader owner;

    AdDismissTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.recordFinishTimes(owner.getAdKey());
        owner.onUpdate();
    }
}
