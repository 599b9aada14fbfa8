package galraTo.scopeCal.clBusChild;

import app.ads.banner.AdLoader;

// representBord.cloneArrIn(): the loaded ads are dropped and loaded fresh; until the modules run, the request waits
// for representBord.runStartupHooks().
class RefreshTask implements Runnable {
    @Override
    public void run() {
        if (!ModuleManager.isReady()) {
            return;
        }
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.reloadFresh();
        }
        representBord.cacheClearRequested = false;
    }
}
