/*
 * Calls AdModules.pauseModules; the stored activity is never read by run.
 */
package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.AdModules;

class PauseModulesTask implements Runnable {
    final MainActivity activity;

    PauseModulesTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        AdModules.pauseModules();
    }
}
