package app.ads.banner;

class DelayedHide implements Runnable {

    final AdLoader manager;

    DelayedHide(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.trackAdKey(manager.getAdKey());
        manager.onLoadCallback();
    }

}
