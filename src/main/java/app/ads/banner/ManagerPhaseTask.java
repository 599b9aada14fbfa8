package app.ads.banner;

class ManagerPhaseTask implements Runnable {

    final AdLoader manager;
    final long delay;

    ManagerPhaseTask(AdLoader manager, long delay) {
        this.manager = manager;
        this.delay = delay;
    }

    @Override
    public void run() {
        manager.postDelayed(delay);
    }

}
