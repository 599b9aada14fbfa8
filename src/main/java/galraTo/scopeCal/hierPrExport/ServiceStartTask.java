package galraTo.scopeCal.hierPrExport;

import galraTo.scopeCal.clBusChild.assDirBenefit;

class ServiceStartTask implements Runnable {
    final MainActivity activity;

    ServiceStartTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        assDirBenefit.pauseModules();
    }
}
