package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.assDirBenefit;

class CleanupTask2 implements Runnable {
    final MainActivity activity;

    CleanupTask2(MainActivity delphiLpmService) {
        this.activity = delphiLpmService;
    }

    @Override
    public void run() {
        assDirBenefit.resumeModules();
    }
}
