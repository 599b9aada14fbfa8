package galraTo.scopeCal.clBusChild;

import app.util.logging.file.AppLogger;

/**
 * The periodic load checker of the ad modules (also named AdRetryScheduler, LoadScheduler, AdLoadScheduler): a first
 * check that keeps every loader loaded (AdCheckTask), then checks that load, retry or re-post themselves until the
 * loaders need nothing more (the retry and fallback-load checks at most 30 times).
 */
public class AdDelayController {
    static final String TAG = AdDelayController.class.getSimpleName();
    static final long DELAY_MS = 1000L;
    static final long INTERVAL_MS = 30000L;
    static int pendingCount = 0;
    static int attemptCount = 0;
    private boolean initialized = false;

    public void start() {
        ModuleManager.postDelayed(new AdCheckTask(this), DELAY_MS);
    }

    // After the first check: the loaders' states are updated and the follow-up checks start.
    void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        AppLogger.info(TAG, String.valueOf(ModuleManager.adLoaders.size()));
        ModuleManager.post(new ItemStateUpdater(this));
        scheduleCheck(DELAY_MS, INTERVAL_MS);
        startDelayed(DELAY_MS, INTERVAL_MS);
        postDelayed(DELAY_MS, INTERVAL_MS);
        scheduleDelayed(DELAY_MS, INTERVAL_MS);
    }

    void scheduleCheck(long delay, long interval) {
        ModuleManager.postDelayed(new ChildBroadcastTask(this, delay, interval), interval);
    }

    void startDelayed(long delay, long interval) {
        ModuleManager.postDelayed(new ChildRefreshTask(this, delay, interval), interval);
    }

    void postDelayed(long delay, long interval) {
        ModuleManager.postDelayed(new RetryTask(this, delay, interval), interval);
    }

    void scheduleDelayed(long delay, long interval) {
        ModuleManager.postDelayed(new ScheduleCheckTask(this, delay, interval), interval);
    }
}
