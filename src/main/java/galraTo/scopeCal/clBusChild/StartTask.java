/*
 * Runnable that clears representBord.restartRequested and then calls requestLoad on every
 * registered loader, in map order.
 */
package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

// representBord.proDeriInf() with the modules running: every loader starts loading afresh.
class StartTask implements Runnable {
    @Override
    public void run() {
        // The flag is cleared before the loop, so a requestLoad that sets it again leaves it set.
        representBord.restartRequested = false;
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.requestLoad();
        }
    }
}
