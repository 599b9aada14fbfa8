/*
 * Calls activity.restartModules on whatever thread runs this task; the activity is fixed at
 * construction.
 */
package galraTo.scopeCal.hierPrExport;

class RestartModulesTask implements Runnable {
    final MainActivity activity;

    RestartModulesTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        activity.restartModules();
    }
}
