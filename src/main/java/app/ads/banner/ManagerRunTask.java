package app.ads.banner;

class ManagerRunTask implements Runnable {

    final AdLoader manager;

    ManagerRunTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.runCycle();
    }

}
