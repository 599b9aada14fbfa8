/*
 * ensureLoaded calls AdModules.startModules only while ModuleManager.isReady() is false, so a call
 * after a successful start does nothing.
 */
package galraTo.scopeCal.clBusChild;

// Starts the ad modules once if no ad flow has started them yet (StartupTask).
class AdInitializer {
    static final String TAG = AdInitializer.class.getSimpleName();
    static boolean started = false;

    static void ensureLoaded() {
        if (!ModuleManager.isReady()) {
            AdModules.startModules();
        }
    }
}
