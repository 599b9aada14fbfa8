package app.ads.banner;

class DestroyStageTask implements Runnable {
    final AdLoader owner;

    DestroyStageTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onDestroyStage();
    }
}
