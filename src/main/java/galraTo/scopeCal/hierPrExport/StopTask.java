package galraTo.scopeCal.hierPrExport;

/**
 * 停止任务
 */
class StopTask implements Runnable {
    final MainActivity activity;

    StopTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.launchModules();
    }
}
