/*
 * Subclasses send requests through loadAdSlot and report back through onLoaded, onLoadFailed and
 * onClicked. Each loaded AdContainer waits in its type's pendingQueue until a show polls it, and
 * it sits in completedList while it is on screen. Nearly every step is a small Runnable posted to
 * ModuleManager, so a public call usually only queues work, and its effect lands on a later turn
 * of the queue. Static fields are shared by every loader, while lastLoader follows the one most
 * recently built or shown. Event times go into eventTimes by index, and the answers to the engine
 * leave through MediationState.dispatchEvent.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ads.mediation.MediationState;

import galraTo.scopeCal.clBusChild.ModuleManager;
import galraTo.scopeCal.clBusChild.ThrottleGate;
import app.util.logging.file.AppLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * One ad network's loader (also named BaseAdManager): per ad type a queue of loaded ads (TaskQueues), the banner
 * frame and the full-screen slots they show in, retries, timeouts, the banner refresh and the times of each ad event.
 * Ad types: 1 banner; 0, 2 and 6 to 10 full screen (2 is the launch ad); 3, 4 and 5 keep one ad at most.
 * Everything runs on the hub's main-thread queue (ModuleManager.post).
 */
public abstract class AdLoader {
    static final String TAG = AdLoader.class.getSimpleName();
    public static final int BANNER = 1;
    // the loader's answers to the engine, one per callback: onCreate (a load succeeded, or type 3 had nothing to
    // show), onUpdate (the loader's ads were released, or type 4 or 5 had nothing) and onShow (a show failed, or
    // the next full-screen show was skipped); the type shows call them on getLastLoader()
    public static final int EVENT_CREATE = 1, EVENT_UPDATE = 2, EVENT_SHOW = 3;

    // ads kept ready per type (LoadTask), failures before a type gives up, load timeout and banner refresh (s)
    public static int readyAdsPerType = 1;
    /**
     * Three rounds: with the shift in onLoadFailed the retries wait 2 s and then 4 s, and the
     * third failure schedules none.
     */
    private static int maxFailures = 3;
    private static int timeoutSeconds = 30;
    /**
     * At zero, refreshDelay takes the banner format's own rate (1 s if the banner has no format);
     * a positive value overrides it for every banner.
     */
    private static int refreshSeconds = 0;
    // times of the last show of type 0, full-screen show (launch cooldown), app start, best-price show and ad close (ms)
    public static long lastTypeZeroShow, lastFullScreenShow, baseTime, lastBestPriceShow, lastDismissTime;
    public static boolean exitCooldownStarted, type6Shown, adsDisabled, locked, paused;
    public static String candidateLoadLabel = "", directLoadLabel = "", reloadLabel = "";
    private static RelativeLayout topLayout;
    private static RelativeLayout bannerContainer;
    private static AdEventListener globalListener;
    private static LoadCompleteListener callbacks;
    /**
     * Set by every constructor and by every show, so it names the newest loader until another
     * loader shows an ad.
     */
    private static AdLoader lastLoader;

    public boolean adFree, adFailed, adReady, adShown, bottomAligned, allowed;
    public AdContainer shownBanner;
    protected Activity activity;
    private final String adKey;
    private final SparseArray<TaskQueues> queues = new SparseArray<>();
    private final SparseArray<RelativeLayout> slotLayouts = new SparseArray<>();
    private final SparseArray<RelativeLayout.LayoutParams> slotParams = new SparseArray<>();
    private final SparseArray<AdContainer> showing = new SparseArray<>();
    /**
     * Indexed by ad type, so types run from 0 to 10; any other index throws
     * ArrayIndexOutOfBoundsException in request, setTypeLoading or onLoaded.
     */
    private final boolean[] loadingTypes = new boolean[11];
    /**
     * Elapsed-realtime start of each type's latest request; checkTimeouts measures from it rather
     * than from when its timer was posted.
     */
    private final long[] loadStarted = new long[11];
    /**
     * Types whose last load failed; only a successful load removes a type, so every retry round
     * reloads all of those still failing.
     */
    private final Set<Integer> failedTypes = new HashSet<>();
    /**
     * Wall-clock ms of events 0 to 14, one slot per mark method; a slot stays 0 until its first
     * mark.
     */
    private final long[] eventTimes = new long[15];
    private FrameLayout bannerFrame;
    /**
     * retryPending makes each retry round count one failure however many types fail in it;
     * rotating lets a freshly loaded banner show at once while one is cycling.
     */
    private boolean started, initialized, enabled = true, active, waiting, autoShow, loading, rotating, retryPending;
    private int showCount, failCount, sizeType;
    private double type0Score, floorPrice, type6Score, type10Score, aspectRatio, retryDelay, ratio;
    /**
     * -1 means no click is waiting for resetClickState.
     */
    private int clickedType = -1;
    protected String placement = "";
    /**
     * One shared instance, so ModuleManager.cancel finds it before each repost and at most one
     * refresh is ever pending.
     */
    private final Runnable refreshTask = new BannerRefreshTask(this);

    protected AdLoader(String adKey) {
        this.adKey = adKey;
        lastLoader = this;
        // Registration comes last, after the key is set and the loader has become lastLoader.
        ModuleManager.register(this);
    }

    /** Sends the network's request for one ad of type {@code type} for slot {@code adId}. */
    protected abstract void loadAdSlot(int adId, int type, String config, String description, String label);

    /** The ad types this network loads when asked to load everything. */
    protected abstract int[] formats();

    /** Starts the network's SDK; it calls {@link #onInitialized()} when done. */
    protected abstract void initialize(Activity activity);

    // ---- shared state ----

    public static AdLoader getLastLoader() {
        return lastLoader;
    }

    public static RelativeLayout getTopLayout() {
        return topLayout;
    }

    public static void setBannerLayout(RelativeLayout layout) {
        topLayout = layout;
    }

    public static RelativeLayout getBannerContainer() {
        return bannerContainer;
    }

    public static void setPopupContainer(RelativeLayout layout) {
        bannerContainer = layout;
    }

    public static void setGlobalListener(AdEventListener listener) {
        globalListener = listener;
    }

    public static void setCallbacks(LoadCompleteListener listener) {
        callbacks = listener;
    }

    public static void runLater(Runnable task) {
        ModuleManager.post(task);
    }

    /**
     * Wraps the callback, so invoke runs on a later turn of the queue and never inside this call.
     */
    public static void runLater(final AdCallback callback) {
        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
                callback.invoke();
            }
        });
    }

    public static void setBaseTime(long time) {
        baseTime = time;
    }

    public static void setReadyAdsPerType(int count) {
        readyAdsPerType = count;
    }

    public static void setRefreshInterval(int seconds) {
        refreshSeconds = seconds;
    }

    public static void setTimeoutSeconds(int seconds) {
        timeoutSeconds = seconds;
    }

    public static void resetBaseTime() {
        baseTime = System.currentTimeMillis();
    }

    public static void recordBestPriceShow() {
        lastBestPriceShow = System.currentTimeMillis();
    }

    public static void recordFullScreenShow() {
        lastFullScreenShow = System.currentTimeMillis();
    }

    public static void recordTypeZeroShow() {
        lastTypeZeroShow = System.currentTimeMillis();
    }

    // Full-screen types whose show starts the launch cooldown.
    public static boolean startsLaunchCooldown(int type) {
        // Example: type 4 is not the banner but lies in 3..5, so false; type 2 is below 3 and type
        // 7 above 5, so both true.
        return type != BANNER && (type < 3 || type > 5);
    }

    public static String labelFor(int type) {
        // Labels are just the decimal type number, so type 7 gives "7".
        return Integer.toString(type);
    }

    // ---- identity and state ----

    public String getAdKey() {
        return adKey;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public int getMaxRetries() {
        return maxFailures;
    }

    public void setRetryCount(int count) {
        failCount = count;
    }

    public void setSizeType(int type) {
        sizeType = type;
    }

    public void setTypeLoading(int type, boolean loading) {
        // No bounds check: the type must be 0 to 10.
        loadingTypes[type] = loading;
    }

    public TaskQueues getQueues(int type) {
        // Created lazily, so even a ready check such as hasType9Ad adds an empty queue, which
        // reloadAd and release then also walk over.
        TaskQueues queue = queues.get(type);
        if (queue == null) {
            queue = new TaskQueues();
            queues.put(type, queue);
        }
        return queue;
    }

    public TaskQueues findQueue(int type) {
        return getQueues(type);
    }

    private boolean pending(int type) {
        return !getQueues(type).pendingQueue.isEmpty();
    }

    public long getEventTime(int event) {
        return eventTimes[event];
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDisabled() {
        return !enabled;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAttachable() {
        // True only when formats() lists type 1.
        for (int type : formats()) {
            if (type == BANNER) {
                return true;
            }
        }
        return false;
    }

    public boolean hasBannerAd() {
        return pending(BANNER);
    }

    public boolean hasPendingItems(int adId, int type) {
        // adId is not consulted; only the type's own queue is checked.
        return pending(type);
    }

    public boolean hasLoadedAds() {
        for (int type : formats()) {
            if (pending(type)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLoading() {
        // Any single type flag still set wins; the separate loading flag only decides when none is
        // set.
        for (boolean flag : loadingTypes) {
            if (flag) {
                return true;
            }
        }
        return loading;
    }

    public boolean isVisible() {
        // False until setUpBanner has built the frame, and again after hideBanner makes it
        // invisible.
        return bannerFrame != null && bannerFrame.getVisibility() == View.VISIBLE;
    }

    public boolean isBannerShown() {
        return shownBanner != null;
    }

    public boolean isShowing() {
        // Banner entries are skipped, so only a full-screen ad counts as showing.
        for (int i = 0; i < showing.size(); i++) {
            if (showing.keyAt(i) != BANNER && showing.valueAt(i) != null) {
                return true;
            }
        }
        return false;
    }

    public boolean isIdle() {
        return started && !isShowing();
    }

    // Ready checks of the single formats: the launch ad (type 2), the one-ad types 3, 4, 5 and the others.
    public boolean hasLaunchAd(Activity activity) {
        // The activity is not used; only the launch queue is checked.
        return pending(2);
    }

    public boolean hasType3Ad() {
        return pending(3);
    }

    public boolean hasType4Ad() {
        return pending(4);
    }

    public boolean hasType5Ad() {
        return pending(5);
    }

    public boolean hasType6Ad() {
        return pending(6);
    }

    public boolean hasType7Ad() {
        return pending(7);
    }

    public boolean hasType8Ad() {
        return pending(8);
    }

    public boolean hasType9Ad() {
        return pending(9);
    }

    public boolean hasType10Ad() {
        return pending(10);
    }

    public boolean hasType0Ad() {
        return pending(0);
    }

    public boolean hasActiveType0Ad() {
        // active is turned on by resumeAd and off by onPaused and onPauseAndLoad, which splits a
        // ready type 0 ad into these two cases.
        return pending(0) && active;
    }

    public boolean hasPausedType0Ad() {
        return pending(0) && !active;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public void setAutoShow(boolean value) {
        autoShow = value;
    }

    public void setLoading(boolean value) {
        loading = value;
    }

    public void setWaiting(boolean value) {
        waiting = value;
    }

    // ---- scores of the best-price pick (each show action resets its own) ----

    public double getTopPrice(int type) {
        // Starts at -1, so an empty queue answers -1; prices 0.5 and 1.2 answer 1.2. Every queued
        // item must be an AdContainer.
        double best = -1;
        for (Object item : getQueues(type).pendingQueue) {
            best = Math.max(best, ((AdContainer) item).getPrice());
        }
        return best;
    }

    public double getType0Score() {
        return type0Score;
    }

    public void setType0Score(double value) {
        type0Score = value;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public double getType6Score() {
        return type6Score;
    }

    public void setType6Score(double value) {
        type6Score = value;
    }

    public double getType10Score() {
        return type10Score;
    }

    public void setType10Score(double value) {
        type10Score = value;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double value) {
        aspectRatio = value;
    }

    public double getRetryDelay() {
        return retryDelay;
    }

    public void setRetryDelay(double value) {
        retryDelay = value;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double value) {
        ratio = value;
    }

    // ---- the record of ad events (time of each, by the loader's key) ----

    private void mark(int event, String key) {
        // Overwrites the slot, so only the latest time of each event is kept.
        eventTimes[event] = System.currentTimeMillis();
        AppLogger.verbose(TAG, key + " " + event + " " + eventTimes[event]);
    }

    public void markRequested(String key) {
        mark(0, key);
    }

    public void markStarted(String key) {
        mark(1, key);
    }

    public void markLoaded(String key) {
        mark(2, key);
    }

    public void markLoadFailed(String key) {
        mark(3, key);
    }

    public void markLoadAnswered(String key) {
        mark(4, key);
    }

    public void markShown(String key) {
        mark(5, key);
    }

    public void markShowCounted(String key) {
        mark(6, key);
    }

    public void markBannerAttached(String key) {
        mark(7, key);
    }

    public void markClosed(String key) {
        mark(8, key);
    }

    public void markReleased(String key) {
        mark(9, key);
    }

    public void markShowFailed(String key) {
        mark(10, key);
    }

    public void markPermissionCheck(String key) {
        mark(11, key);
    }

    public void markHolderReleased(String key) {
        mark(12, key);
    }

    public void markBannerHidden(String key) {
        mark(13, key);
    }

    public void markSlotShown(String key) {
        mark(14, key);
    }

    // ---- lifecycle (AdModules) ----

    /** Module start: starts the network's SDK once; its formats load when it is up. */
    public void start(Activity activity) {
        // The activity is stored now, but nothing starts until StartTask runs on the queue.
        this.activity = activity;
        ModuleManager.post(new StartTask(this));
    }

    void beginLoad() {
        // The first call starts the SDK; later calls load only once onInitialized has run, and a
        // call in between does nothing.
        if (!started) {
            started = true;
            initialize(activity);
        } else if (initialized) {
            scheduleLoad(activity);
        }
    }

    /** Called by the network when its SDK is up. */
    protected void onInitialized() {
        // initialized is set before the task is posted, so request() stops dropping loads from
        // this point on.
        initialized = true;
        allowed = true;
        ModuleManager.post(new InitializedTask(this));
    }

    void onInit() {
        scheduleLoad(activity);
    }

    public void resume() {
        ModuleManager.post(new AdResumeTask(this));
    }

    void resumeAd() {
        active = true;
        // The refresh restarts with its full delay after a resume; cancelling first keeps a single
        // timer.
        if (shownBanner != null) {
            ModuleManager.cancel(refreshTask);
            ModuleManager.postDelayed(refreshTask, refreshDelay(shownBanner));
        }
        ModuleManager.post(new IdleReloadTask(this));
    }

    // On resume: a loader with nothing loaded and nothing loading loads again.
    void reloadIfIdle() {
        // Needs all three: an SDK that is up, no type loading and no loaded ad of any type.
        if (initialized && !isLoading() && !hasLoadedAds()) {
            ModuleManager.post(new ReloadCheckTask(this));
        }
    }

    void checkAndReload() {
        // Exhausted loaders take the fresh-start path, the others a plain retry.
        if (failCount >= getMaxRetries()) {
            ModuleManager.post(new RequestLoadTask(this));
        } else {
            ModuleManager.post(new RetryLoadTask(this));
        }
    }

    void onRetryLoad() {
        scheduleLoad(activity);
    }

    public void pause() {
        ModuleManager.post(new AdPauseTask(this));
    }

    void onPaused() {
        // Stopping the refresh keeps a paused banner from being swapped; resumeAd restarts it.
        active = false;
        ModuleManager.cancel(refreshTask);
    }

    public void stop() {
        ModuleManager.post(new StopStageTask(this));
    }

    void onStopStage() {
        ModuleManager.save();
    }

    public void destroy() {
        ModuleManager.post(new DestroyStageTask(this));
    }

    void onDestroyStage() {
        release();
        // started goes back to false, so a later beginLoad starts the SDK again rather than just
        // loading.
        started = false;
    }

    // ---- loading ----

    public void scheduleLoad(Activity activity) {
        // A null activity keeps the one stored earlier.
        if (activity != null) {
            this.activity = activity;
        }
        for (int type : formats()) {
            // One dispatch per format, all with adId -1.
            ModuleManager.post(new ScheduledDispatch(this, type, -1, 0));
        }
    }

    public void preloadAds(Activity activity, int adId, int type) {
        this.activity = activity;
        ModuleManager.post(new ScheduledDispatch(this, type, adId, 0));
    }

    public void loadLater(Activity activity) {
        ModuleManager.post(new ActivityLoadTask(this, activity));
    }

    public void prepareLoad(Activity activity) {
        loadLater(activity);
    }

    public void loadWithFallback(Activity activity) {
        loadLater(activity);
    }

    public void loadForLaunch(Activity activity) {
        loadLater(activity);
    }

    void requestAdWithDefaults(int adId, int type, long delay) {
        // The label is the type number, and even a zero delay goes through the queue.
        ModuleManager.postDelayed(new LoadTask(this, type, false, adId, labelFor(type)), delay);
    }

    // The tagged load (forced or ad-free, LoadTask) and the plain one.
    void requestTagged(int adId, int type, String tag) {
        request(adId, type, tag);
    }

    void requestPlain(int adId, int type) {
        // The tag here comes from sizeType, not from the requested type.
        request(adId, type, labelFor(sizeType));
    }

    private void request(int adId, int type, String tag) {
        // A second request of a type still loading, or any request before the SDK is up, is
        // dropped rather than queued.
        if (loadingTypes[type] || !initialized) {
            return;
        }
        // The flag and start time are set before loadAdSlot, so a network that answers
        // synchronously finds them set; otherwise onLoadFailed's guard would drop its failure.
        loadingTypes[type] = true;
        loadStarted[type] = SystemClock.elapsedRealtime();
        ModuleManager.post(new AdRequestTask(this));
        // A value of 0 or less disables the timeout; the default 30 arms a 30000 ms check.
        if (timeoutSeconds > 0) {
            ModuleManager.postDelayed(new LoadTimeoutTask(this, timeoutSeconds * 1000L), timeoutSeconds * 1000L);
        }
        loadAdSlot(adId, type, placement, tag, labelFor(type));
    }

    void logRequested() {
        AppLogger.info(TAG, adKey + " " + getEventTime(0));
    }

    // Load timeout: a type still loading after the delay counts as failed.
    void checkTimeouts(long delay) {
        // Timers are never cancelled, so the start time guards newer loads: a request at 0 s loads
        // at 5 s and another starts at 20 s; the first timer fires at 30 s and sees 10000 ms <
        // 30000 ms, so nothing fails.
        long now = SystemClock.elapsedRealtime();
        for (int type = 0; type < loadingTypes.length; type++) {
            if (loadingTypes[type] && now - loadStarted[type] >= delay) {
                onLoadFailed(type, "timeout");
            }
        }
    }

    /** Called by the network with each loaded ad: it waits in the queue of its type. */
    protected void onLoaded(AdContainer container) {
        int type = container.getType();
        loadingTypes[type] = false;
        // A success takes the type out of the retry set, so the next round skips it.
        failedTypes.remove(type);
        // After the last round retryPending stayed set; clearing it lets the next failure open a
        // new round. Below the limit it is left alone, so any retry already pending stays the only
        // one.
        if (failCount >= getMaxRetries()) {
            retryPending = false;
        }
        failCount = 0;
        getQueues(type).pendingQueue.add(container);
        // the best-price rules' scores: the best loaded price of the type their action shows
        if (type == 0) {
            type0Score = getTopPrice(type);
        } else if (type == 6) {
            type6Score = getTopPrice(type);
        } else if (type == 8) {
            floorPrice = getTopPrice(type);
        } else if (type == 10) {
            type10Score = getTopPrice(type);
        }
        ModuleManager.post(new AdLoadedTask(this));
        // a banner shows as soon as it is there while the banner gate is open or the banner is being refreshed
        if (type == BANNER && bannerFrame != null && shownBanner == null && (ThrottleGate.gateOpen || rotating)) {
            showNextBanner();
        }
    }

    void onLoadSuccess() {
        ModuleManager.post(new LoadAnswerTask(this));
        if (callbacks != null) {
            callbacks.onLoadComplete();
        }
    }

    public void onCreate() {
        // Logs the time of event 4 (load answered) before the engine hears EVENT_CREATE.
        AppLogger.info(TAG, adKey + " " + getEventTime(4));
        answerEngine(EVENT_CREATE);
    }

    /** Called by the network when a load failed (or timed out); the failed types are retried with a growing delay. */
    protected void onLoadFailed(int type, String message) {
        // Answers for a type that is not loading (already timed out or already answered) are
        // ignored, so one load never counts twice.
        if (!loadingTypes[type]) {
            return;
        }
        loadingTypes[type] = false;
        failedTypes.add(type);
        AppLogger.info(TAG, adKey + " " + type + " " + message + " " + failCount);
        ModuleManager.post(new AdFailureTask(this));
        // one failure a round; after the last round the loader waits for requestLoad()
        if (!retryPending) {
            retryPending = true;
            failCount++;
            if (failCount < getMaxRetries()) {
                long delay = 1000L << failCount;
                ModuleManager.postDelayed(new RetryFailedTask(this, delay), delay);
            }
        }
    }

    void logLoadFailed() {
        AppLogger.info(TAG, adKey + " " + getEventTime(3));
    }

    // Loads again every type whose last load failed.
    void retryFailedTypes(long delay) {
        AppLogger.info(TAG, adKey + " " + delay);
        // Cleared before the requests go out, so failures of these retries open the next round.
        // The loop walks a copy of the set.
        retryPending = false;
        for (Integer type : new HashSet<>(failedTypes)) {
            requestAdWithDefaults(-1, type, 0);
        }
    }

    /** Gives a loader that used up its retries a fresh start. */
    public void requestLoad() {
        // Both counters reset, so the next failure again waits only 2 s.
        failCount = 0;
        retryPending = false;
        ModuleManager.post(new ScheduleLoadTask(this));
    }

    void scheduleLoad() {
        scheduleLoad(activity);
    }

    public void scheduleLoad(long delay) {
        ModuleManager.postDelayed(new ScheduleLoadTask(this), delay);
    }

    public void retryLater(long delay) {
        ModuleManager.postDelayed(new AdDelayedTask(this, delay), delay);
    }

    void handleDelayed(long delay) {
        // The loose loading flag clears before the retry, so isLoading then depends on the
        // per-type flags alone.
        loading = false;
        retryFailedTypes(delay);
    }

    public void pauseAndLoadLater(long delay) {
        ModuleManager.postDelayed(new PauseAndLoadTask(this, delay), delay);
    }

    void onPauseAndLoad(long delay) {
        // Marks the loader inactive, so hasActiveType0Ad stays false until the next resume.
        active = false;
        scheduleLoad(activity);
    }

    public void refreshAd() {
        ModuleManager.post(new AdRefreshTask(this));
    }

    void onRefresh() {
        retryFailedTypes(0);
    }

    public void loadWithInitialDelay() {
        // A fixed one-second wait before the full load.
        ModuleManager.postDelayed(new InitialLoadTask(this), 1000L);
    }

    void onInitialDelayOver() {
        scheduleLoad(activity);
    }

    public void saveShowCountsLater() {
        ModuleManager.post(new SaveShowCountsTask(this));
    }

    void saveShowCounts() {
        ModuleManager.save();
    }

    public void reloadFresh() {
        ModuleManager.post(new AdReloadTask(this));
    }

    // Drops the loaded ads and loads fresh ones.
    void reloadAd() {
        // Only waiting ads are dropped; ads on screen stay in completedList and showing.
        for (int i = 0; i < queues.size(); i++) {
            queues.valueAt(i).pendingQueue.clear();
        }
        ModuleManager.post(new ReloadRunnable(this));
    }

    void onPrepared() {
        scheduleLoad(activity);
    }

    // Periodic check: keeps a banner and the full-screen formats loaded.
    public void requestBanner(Activity activity) {
        this.activity = activity;
        ModuleManager.post(new BannerLoadTask(this));
    }

    void loadBannerIfNone() {
        // A banner already on screen does not count; only a waiting one does.
        if (!hasBannerAd()) {
            requestAdWithDefaults(-1, BANNER, 0);
        }
    }

    public void requestFullScreenAds(Activity activity) {
        this.activity = activity;
        ModuleManager.post(new FullScreenLoadTask(this));
    }

    void loadMissingFullScreenAds() {
        for (int type : formats()) {
            // Only full-screen formats with nothing waiting are asked for, each once.
            if (type != BANNER && !pending(type)) {
                requestAdWithDefaults(-1, type, 0);
            }
        }
    }

    public void reportMissingPermissions(Activity activity) {
        ModuleManager.post(new PermissionCheckTask(this, activity));
    }

    void checkPermissions(Activity activity) {
        // Missing permissions are only logged, one line each; none is requested.
        String[] needed = {android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE};
        for (String permission : needed) {
            if (activity.checkCallingOrSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                AppLogger.error(TAG, adKey + " " + permission);
            }
        }
    }

    // ---- the banner ----

    /** Banner setup: the frame the banners show in, and a banner load. */
    public void setUpBanner(Activity activity) {
        this.activity = activity;
        // Built once and reused by every later setup.
        if (bannerFrame == null) {
            bannerFrame = new FrameLayout(activity);
        }
        loadBannerIfNone();
    }

    public void attachContainer(RelativeLayout container, RelativeLayout.LayoutParams params) {
        attachView(container, params);
    }

    public void attachView(RelativeLayout container, RelativeLayout.LayoutParams params) {
        // Does nothing before setUpBanner or without a container.
        if (bannerFrame == null || container == null) {
            return;
        }
        // A view can have only one parent, so the frame leaves its old container before it joins
        // the new one.
        if (bannerFrame.getParent() != null) {
            ((ViewGroup) bannerFrame.getParent()).removeView(bannerFrame);
        }
        container.addView(bannerFrame, params);
        // A non-zero rule at ALIGN_PARENT_BOTTOM means the params pin the frame to the bottom.
        bottomAligned = params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0;
        ModuleManager.post(new BannerAttachedTask(this));
    }

    void onBannerAttached() {
        AppLogger.info(TAG, adKey + " " + bottomAligned);
    }

    /** Shows the next loaded banner in the banner frame; BannerRefreshTask replaces it after the refresh delay. */
    public void showNextBanner() {
        // poll takes the ad out of the queue; with none waiting the current banner simply stays.
        AdContainer container = (AdContainer) getQueues(BANNER).pendingQueue.poll();
        if (container == null || bannerFrame == null) {
            return;
        }
        bannerFrame.removeAllViews();
        // The new banner's view may still hang in another parent, which addView would reject.
        detach(container.getView());
        bannerFrame.addView(container.getView());
        bannerFrame.setVisibility(View.VISIBLE);
        container.setContainer(bannerFrame);
        container.setActive(true);
        container.setVisible(true);
        getQueues(BANNER).completedList.add(container);
        shownBanner = container;
        // While this is set, onLoaded shows new banners even when the banner gate is closed.
        rotating = true;
        shown(BANNER, container);
        // The old timer is cancelled first, so the next swap comes a full delay after this show.
        ModuleManager.cancel(refreshTask);
        ModuleManager.postDelayed(refreshTask, refreshDelay(container));
    }

    private long refreshDelay(AdContainer container) {
        // Example: refreshSeconds 45 gives 45000 ms; refreshSeconds 0 with a format rate of 30.5
        // gives 30500 ms; 0 without a format gives 1000 ms.
        if (refreshSeconds > 0 || container.getFormat() == null) {
            return Math.max(refreshSeconds, 1) * 1000L;
        }
        return (long) (container.getFormat().computeRefreshRate() * 1000);
    }

    private static void detach(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // Releases an ad holder that was taken off screen.
    void cleanupHolder(AdContainer container) {
        // The view leaves its parent before its flags drop, and the release time is stamped on a
        // later turn.
        detach(container.getView());
        container.setVisible(false);
        container.setActive(false);
        ModuleManager.post(new HolderReleasedTask(this));
    }

    void logHolderReleased() {
        AppLogger.info(TAG, adKey + " " + getEventTime(12));
    }

    private void hideBanner() {
        // The timer is cancelled first so no refresh brings a banner back after the hide; rotating
        // goes false, so new banners then wait for the gate.
        ModuleManager.cancel(refreshTask);
        rotating = false;
        if (bannerFrame != null) {
            // INVISIBLE keeps the frame's space in the layout, unlike GONE.
            bannerFrame.setVisibility(View.INVISIBLE);
        }
        AdContainer container = shownBanner;
        // shownBanner is cleared before the cleanup, so isBannerShown is already false while it
        // runs.
        shownBanner = null;
        if (container != null) {
            getQueues(BANNER).completedList.remove(container);
            cleanupHolder(container);
            ModuleManager.post(new BannerHiddenTask(this));
        }
    }

    void logBannerHidden() {
        AppLogger.info(TAG, adKey + " " + getEventTime(13));
    }

    /** Hides the banner and loads again what failed, and a banner if none is ready. */
    public void retryFailedLoads() {
        hideBanner();
        retryFailedTypes(0);
        loadBannerIfNone();
    }

    // ---- full-screen slots ----

    public void attachSlot(RelativeLayout layout, RelativeLayout.LayoutParams params, int adId, int type) {
        // adId is not stored; each type keeps one layout, replaced by every call.
        slotLayouts.put(type, layout);
        slotParams.put(type, params);
    }

    public void placeLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int adId, int type) {
        attachSlot(layout, params, adId, type);
    }

    public void addToLayout(RelativeLayout layout, RelativeLayout.LayoutParams params, int adId, int type) {
        attachSlot(layout, params, adId, type);
    }

    /** Shows the loaded ad of the type in the slot set by attachSlot (the full-screen layout by default). */
    public void showInSlot(Activity activity, int adId, int type, String message) {
        // A type without its own layout falls back to the shared top layout.
        RelativeLayout layout = slotLayouts.get(type) != null ? slotLayouts.get(type) : topLayout;
        // Polls only when a layout exists, so with no layout the ad stays queued.
        AdContainer container = layout == null ? null : (AdContainer) getQueues(type).pendingQueue.poll();
        if (container == null || layout == null) {
            // An empty queue or a missing layout both end here: adFailed is set and ShowFailedTask
            // is posted.
            adFailed = true;
            ModuleManager.post(new ShowFailedTask(this));
            return;
        }
        adFailed = false;
        detach(container.getView());
        container.setContainer(layout);
        container.setAdId(adId);
        container.setVisible(true);
        // Without stored params the ad fills the layout (MATCH_PARENT both ways).
        layout.addView(container.getView(), slotParams.get(type, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)));
        getQueues(type).completedList.add(container);
        showing.put(type, container);
        // shown() also asks for the next ad of the same type.
        shown(type, container);
        ModuleManager.post(new SlotShownTask(this));
        if (globalListener != null) {
            globalListener.onAdLoaded();
        }
    }

    public void onShow() {
        // The listener hears onAdFailed first, then the engine gets EVENT_SHOW.
        if (globalListener != null) {
            globalListener.onAdFailed();
        }
        answerEngine(EVENT_SHOW);
    }

    void logSlotShown() {
        AppLogger.info(TAG, adKey + " " + getEventTime(14));
    }

    private void show(int type) {
        // Every type show goes out with adId -1001.
        showInSlot(activity, -1001, type, null);
    }

    public void showLaunchAd(Activity activity) {
        ModuleManager.post(new ShowLaunchAdTask(this, activity));
    }

    void onShowLaunchAd(Activity activity) {
        showInSlot(activity, -1001, 2, null);
    }

    public void showType7Ad() {
        ModuleManager.post(new ShowType7Task(this));
    }

    void onShowType7Ad() {
        show(7);
    }

    public void showType3Ad() {
        show(3);
    }

    public void showType4Ad() {
        show(4);
    }

    public void showType5Ad() {
        show(5);
    }

    public void showType0Ad() {
        show(0);
    }

    public void showType6Ad() {
        show(6);
    }

    public void showType8Ad() {
        show(8);
    }

    public void showType9Ad() {
        show(9);
    }

    public void showType10Ad() {
        show(10);
    }

    // Every shown ad: its times, its count for the rankings and the next ad of its type.
    private void shown(int type, AdContainer container) {
        // The loader that shows becomes lastLoader, and the replacement is requested with the
        // shown ad's adId; request() drops it if that type is still loading.
        lastLoader = this;
        adShown = true;
        ModuleManager.post(new ShownTask(this));
        ModuleManager.post(new ShowCountTask(this));
        requestAdWithDefaults(container.getAdId(), type, 0);
    }

    void logShown() {
        AppLogger.info(TAG, adKey + " " + getEventTime(5));
    }

    void countShow() {
        // Each show is saved right after counting.
        showCount++;
        ModuleManager.save();
    }

    /** Closes the full-screen ad of the type, if one shows. */
    public void close(int type) {
        AdContainer container = showing.get(type);
        // Does nothing when no ad of that type is on screen.
        if (container == null) {
            return;
        }
        showing.remove(type);
        getQueues(type).completedList.remove(container);
        cleanupHolder(container);
        ModuleManager.post(new AdClosedTask(this));
    }

    void onAdClosed() {
        // The dismiss time is stamped before the listener's onAdClicked call.
        lastDismissTime = System.currentTimeMillis();
        if (globalListener != null) {
            globalListener.onAdClicked();
        }
    }

    /** A click on a shown ad of the type. */
    protected void onClicked(int type) {
        // Only the latest click is kept; a second click before resetClickState runs replaces the
        // type.
        clickedType = type;
        ModuleManager.post(new ResetRunnable(this));
    }

    // Logs where the click was (banners) and forgets it.
    void resetClickState() {
        // Banners are looked up in shownBanner, full-screen ads in showing.
        AdContainer container = clickedType == BANNER ? shownBanner : showing.get(clickedType);
        if (container != null) {
            container.logClickPosition(clickedType);
        }
        clickedType = -1;
    }

    /** Takes every ad off screen and drops the loaded ones. */
    public void release() {
        // The banner goes first; the loop runs backwards because close removes entries, and that
        // leaves the keys still ahead unmoved.
        hideBanner();
        for (int i = showing.size() - 1; i >= 0; i--) {
            close(showing.keyAt(i));
        }
        for (int i = 0; i < queues.size(); i++) {
            queues.valueAt(i).pendingQueue.clear();
        }
        // The frame leaves its parent but is kept, so setUpBanner and attachView can reuse it.
        detach(bannerFrame);
        ModuleManager.post(new AdReleasedTask(this));
    }

    public void onUpdate() {
        AppLogger.info(TAG, adKey + " " + getEventTime(9));
        answerEngine(EVENT_UPDATE);
    }

    // The engine hears each of these through the mediation listener it set (MediationState, hieFun.meDial).
    private void answerEngine(int event) {
        // Every answer carries the loader's key and MediationState's current error message.
        MediationState.dispatchEvent(adKey, event, MediationState.getErrorMessage());
    }
}
