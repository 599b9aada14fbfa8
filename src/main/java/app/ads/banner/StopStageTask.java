package app.ads.banner;

class StopStageTask implements Runnable {
    final AdLoader owner;

    StopStageTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.onStopStage();
    }
}
