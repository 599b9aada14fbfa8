/*
 * Runnable that releases every AdLoader registered in ModuleManager, then sets ThrottleGate's
 * shared gateOpen flag to false.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

class StopAllTask implements Runnable {
    @Override
    public void run() {
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.release();
        }
        ThrottleGate.gateOpen = false;
    }
}
