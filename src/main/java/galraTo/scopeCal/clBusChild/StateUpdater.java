package galraTo.scopeCal.clBusChild;

import app.common.settings.SettingsCollector;

class StateUpdater implements Runnable {
    final boolean enabled;
    final int index;

    StateUpdater(boolean enabled, int index) {
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public void run() {
        ModuleManager.active = enabled;
        PriorityManager.resetState();
        if (enabled) {
            PriorityManager.applyPriorities(ModuleManager.priorities);
            ItemRankTracker tracker = ModuleManager.tracker;
            if (tracker != null) {
                tracker.setMaxCount(index);
            }
        } else {
            PriorityManager.applyPriorities(SettingsCollector.collectSettings(ModuleManager.currentActivity));
        }
    }
}
