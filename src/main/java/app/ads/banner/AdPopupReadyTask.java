package app.ads.banner;

class AdPopupReadyTask implements Runnable {
    final AdLoader owner;

    AdPopupReadyTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.markPopupReady(owner.getAdKey());
        owner.onPopupReady();
    }
}
