package app.ads.banner;

class ManagerLongTask implements Runnable {

    final AdLoader manager;
    final long delay;

    ManagerLongTask(AdLoader manager, long delay) {
        this.manager = manager;
        this.delay = delay;
    }

    @Override
    public void run() {
        manager.runDelayed(delay);
    }

}
