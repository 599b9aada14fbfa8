/*
 * Calls activity.stopModules on whatever thread runs this task; the activity is fixed when the
 * task is built.
 */
package galraTo.scopeCal.hierPrExport;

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
