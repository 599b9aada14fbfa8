package app.ads.banner;

class AdClickTask implements Runnable {
    final BaseAdManager owner;

    AdClickTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.recordShowTimes(owner.getAdKey());
        owner.onAdClosed();
    }
}
