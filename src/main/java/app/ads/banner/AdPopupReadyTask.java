package app.ads.banner;

class AdPopupReadyTask implements Runnable {
    final BaseAdManager owner;

    AdPopupReadyTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.markPopupReady(owner.getAdKey());
        owner.onPopupReady();
    }
}
