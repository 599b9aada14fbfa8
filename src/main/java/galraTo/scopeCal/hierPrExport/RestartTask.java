package galraTo.scopeCal.hierPrExport;

class RestartTask implements Runnable {
    final MainActivity activity;

    RestartTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        activity.restartModules();
    }
}
