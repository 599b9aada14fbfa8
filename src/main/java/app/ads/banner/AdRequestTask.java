package app.ads.banner;

class AdRequestTask implements Runnable {
    final BaseAdManager owner;

    AdRequestTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.markLoadStart(owner.getAdKey());
        owner.onFinish();
    }
}
