package app.ads.banner;

class AdRequestTask implements Runnable {
    final AdLoader owner;

    AdRequestTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.markRequested(owner.getAdKey());
        owner.logRequested();
    }
}
