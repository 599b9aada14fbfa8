package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.assDirBenefit;

class CleanupTask implements Runnable {
    final MainActivity activity;

    CleanupTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        assDirBenefit.startModules();
        smarPerPart.start();
    }
}
