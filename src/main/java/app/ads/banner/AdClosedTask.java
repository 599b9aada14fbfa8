package app.ads.banner;

class AdClosedTask implements Runnable {
    final AdLoader owner;

    AdClosedTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.markClosed(owner.getAdKey());
        owner.onAdClosed();
    }
}
