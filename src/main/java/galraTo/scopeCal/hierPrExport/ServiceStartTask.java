package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.AdModules;

class ServiceStartTask implements Runnable {
    final MainActivity activity;

    ServiceStartTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        AdModules.pauseModules();
    }
}
