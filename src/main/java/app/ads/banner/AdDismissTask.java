package app.ads.banner;

class AdDismissTask implements Runnable {
    final BaseAdManager owner;

    AdDismissTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.recordFinishTimes(owner.getAdKey());
        owner.onUpdate();
    }
}
