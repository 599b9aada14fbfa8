/*
 * Switches ModuleManager on or off. It stores the flag, resets PriorityManager, then reapplies
 * priorities: ModuleManager's own set when enabled, or settings collected from the current
 * activity when disabled.
 */
package galraTo.scopeCal.clBusChild;

import app.common.settings.SettingsCollector;

class StateUpdater implements Runnable {
    final boolean enabled;
    final int maxCount;

    StateUpdater(boolean enabled, int maxCount) {
        this.enabled = enabled;
        this.maxCount = maxCount;
    }

    @Override
    public void run() {
        ModuleManager.active = enabled;
        PriorityManager.resetState();
        if (enabled) {
            PriorityManager.applyPriorities(ModuleManager.priorities);
            ItemRankTracker tracker = ModuleManager.tracker;
            // When no tracker exists, maxCount is dropped.
            if (tracker != null) {
                tracker.setMaxCount(maxCount);
            }
        } else {
            PriorityManager.applyPriorities(SettingsCollector.collectSettings(ModuleManager.currentActivity));
        }
    }
}
