/*
 * Holds the hub's counter reset. resetState asks the shared tracker to decay every count, and does
 * nothing while ModuleManager.tracker is null.
 */
package galraTo.scopeCal.clBusChild;

// The hub's counters: the value cache (CacheWriteTask) and the networks' show counts of the rankings.
class AdCounters {
    static final String TAG = AdCounters.class.getSimpleName();

    // Every network's show count starts again (ClearCacheTask).
    static void resetState() {
        if (ModuleManager.tracker != null) {
            ModuleManager.tracker.decayAll();
        }
    }
}
