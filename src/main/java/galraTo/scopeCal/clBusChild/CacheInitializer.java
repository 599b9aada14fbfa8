/*
 * Creates the value map lazily, so a repeat run keeps the existing map and its entries.
 */
package galraTo.scopeCal.clBusChild;

import java.util.HashMap;

// AdTaskScheduler.initCache(): the hub's value cache (CacheWriteTask fills it, ClearCacheTask empties it).
class CacheInitializer implements Runnable {
    @Override
    public void run() {
        if (ModuleManager.valueMap == null) {
            ModuleManager.valueMap = new HashMap<>();
        }
    }
}
