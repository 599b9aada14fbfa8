/*
 * Starts the ad check cycle. start posts an AdCheckTask after one second. init queues an immediate
 * LoaderStartCheck and four more checks (full-screen, banner, retry, load), each first run 30 s
 * later. All of these go through ModuleManager's main-thread handler, so no two checks ever run at
 * the same time.
 */
package galraTo.scopeCal.clBusChild;

import app.util.logging.file.AppLogger;

/**
 * The periodic load checker of the ad modules (also named AdRetryScheduler, LoadScheduler, AdLoadScheduler): a first
 * check that keeps every loader loaded (AdCheckTask), then checks that load, retry or re-post themselves until the
 * loaders need nothing more (the retry and fallback-load checks at most 30 times).
 */
public class PeriodicLoadChecker {
    static final String TAG = PeriodicLoadChecker.class.getSimpleName();
    /**
     * The wait before the first check; it is also handed to every follow-up check as its delay
     * argument.
     */
    static final long DELAY_MS = 1000L;
    /**
     * Thirty seconds. The follow-up checks are first posted with this as their wait.
     */
    static final long INTERVAL_MS = 30000L;
    static int pendingCount = 0;
    static int attemptCount = 0;
    /**
     * Per instance: a second checker object would schedule its own set of follow-up checks.
     */
    private boolean initialized = false;

    public void start() {
        // Every call posts a new AdCheckTask, so calling start twice queues two first checks.
        ModuleManager.postDelayed(new AdCheckTask(this), DELAY_MS);
    }

    // After the first check: the loaders' states are updated and the follow-up checks start.
    void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        AppLogger.info(TAG, String.valueOf(ModuleManager.adLoaders.size()));
        ModuleManager.post(new LoaderStartCheck(this));
        // Each scheduler posts its task with interval as the wait and passes delay only into the
        // task. scheduleFullScreenCheck(1000, 30000) therefore first runs after 30000 ms.
        scheduleFullScreenCheck(DELAY_MS, INTERVAL_MS);
        scheduleBannerCheck(DELAY_MS, INTERVAL_MS);
        scheduleRetryCheck(DELAY_MS, INTERVAL_MS);
        scheduleLoadCheck(DELAY_MS, INTERVAL_MS);
    }

    void scheduleFullScreenCheck(long delay, long interval) {
        ModuleManager.postDelayed(new FullScreenLoadCheck(this, delay, interval), interval);
    }

    void scheduleBannerCheck(long delay, long interval) {
        ModuleManager.postDelayed(new BannerLoadCheck(this, delay, interval), interval);
    }

    void scheduleRetryCheck(long delay, long interval) {
        ModuleManager.postDelayed(new RetryTask(this, delay, interval), interval);
    }

    void scheduleLoadCheck(long delay, long interval) {
        ModuleManager.postDelayed(new ScheduleCheckTask(this, delay, interval), interval);
    }
}
