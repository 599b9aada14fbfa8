/*
 * Calls AdModules.resumeModules; the stored activity is never read by run.
 */
package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.AdModules;

class ResumeModulesTask implements Runnable {
    final MainActivity activity;

    ResumeModulesTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        AdModules.resumeModules();
    }
}
