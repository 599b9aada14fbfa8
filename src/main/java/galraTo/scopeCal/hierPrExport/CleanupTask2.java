package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.AdModules;

class CleanupTask2 implements Runnable {
    final MainActivity activity;

    CleanupTask2(MainActivity delphiLpmService) {
        this.activity = delphiLpmService;
    }

    @Override
    public void run() {
        AdModules.resumeModules();
    }
}
