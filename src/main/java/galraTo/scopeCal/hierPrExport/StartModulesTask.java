/*
 * Calls AdModules.startModules and then smarPerPart.start, always in that order.
 */
package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.AdModules;

class StartModulesTask implements Runnable {
    final MainActivity activity;

    StartModulesTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        AdModules.startModules();
        smarPerPart.start();
    }
}
