/*
 * Holds the one AppUsageTracker, created when this holder class is first used; the JVM's class
 * initialization creates it once, even under concurrent first use.
 */
package galraTo.multSave.gaInstLval;

class AppUsageTrackerHolder {
    static final AppUsageTracker INSTANCE = new AppUsageTracker();
}
