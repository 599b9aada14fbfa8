package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

class StopAllTask implements Runnable {
    @Override
    public void run() {
        for (AdLoader loader : BusRegistry.adLoaders.values()) {
            loader.release();
        }
        AppFlags.gateOpen = false;
    }
}
