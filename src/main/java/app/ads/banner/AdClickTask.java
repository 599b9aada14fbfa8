package app.ads.banner;

class AdClickTask implements Runnable {
    final AdLoader owner;

    AdClickTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.recordShowTimes(owner.getAdKey());
        owner.onAdClosed();
    }
}
