package galraTo.scopeCal.hierPrExport;

/**
 * 停止任务
 */
class StopModulesTask implements Runnable {
    final MainActivity activity;

    StopModulesTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopModules();
    }
}
