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
        AdHub.active = enabled;
        PriorityManager.resetState();
        if (enabled) {
            PriorityManager.applyPriorities(AdHub.priorities);
            ItemRankTracker tracker = AdHub.rankTracker;
            if (tracker != null) {
                tracker.setMaxCount(index);
            }
        } else {
            PriorityManager.applyPriorities(SettingsCollector.collectSettings(AdHub.currentActivity));
        }
    }
}
