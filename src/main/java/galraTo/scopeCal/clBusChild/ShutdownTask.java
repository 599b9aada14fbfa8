/*
 * Calls decayAll on the shared tracker when one exists, then disables the ad modules; the null
 * check lets shutdown proceed without a tracker.
 */
package galraTo.scopeCal.clBusChild;

class ShutdownTask implements Runnable {
    ShutdownTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        ItemRankTracker tracker = ModuleManager.tracker;
        if (tracker != null) {
            tracker.decayAll();
        }
        AdModules.disableModules();
    }
}
