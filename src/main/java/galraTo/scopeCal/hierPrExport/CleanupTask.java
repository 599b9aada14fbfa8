package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.AdModules;

class CleanupTask implements Runnable {
    final MainActivity activity;

    CleanupTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        AdModules.startModules();
        smarPerPart.start();
    }
}
