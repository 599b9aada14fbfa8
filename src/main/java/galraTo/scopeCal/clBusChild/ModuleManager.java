/*
 * Static state shared by all ad code, with no locking: loaders by key, the bound activity, the
 * mode, a rank tracker and several flags. Every post, postDelayed and postTask overload ends in
 * the one handler on the main looper. Queued tasks therefore run one at a time on the main thread,
 * in post and delay order, and can read and write these statics without racing each other.
 * getMode, mode and getBusState all return the same state field, and each ranking getter forwards
 * to one list of the tracker.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.banner.AdLoader;
import app.ads.banner.ScoredItem;
import app.util.logging.file.DeviceEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad hub: the loaders by key, the activity they show in, the mode, the network rankings, and the
 * main-thread queue every ad task runs on.
 */
public class ModuleManager {
    public static final String LOG_TAG = ModuleManager.class.getSimpleName();
    /**
     * Keyed by getAdKey. Registering a key that is already present replaces the loader but keeps
     * the key's original position in the order.
     */
    public static final Map<String, AdLoader> adLoaders = new LinkedHashMap<>();
    /**
     * Assigned elsewhere. When it is null, hasBinding is false, and null is still handed to
     * loaders and to DeviceEnvironment.isNetworkAvailable.
     */
    public static Activity currentActivity;
    /**
     * Null until assigned, so a comparison with an AdMode constant is false until then.
     */
    public static AdMode state;
    public static ItemRankTracker tracker = new ItemRankTracker();
    public static List priorities = new ArrayList();
    public static Map<String, Integer> valueMap;
    public static boolean ready = false;
    public static boolean active = true;
    public static boolean loggingEnabled = false;
    public static boolean skipDelay = false;
    /**
     * Created at class load and tied to the main looper, so a task posted from any thread runs on
     * the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void register(AdLoader loader) {
        adLoaders.put(loader.getAdKey(), loader);
    }

    public static AdMode getState() {
        return state;
    }

    public static AdMode getMode() {
        return getState();
    }

    public static AdMode mode() {
        return getState();
    }

    public static AdMode getBusState() {
        return getState();
    }

    public static ArrayList<ScoredItem> getRecentRanking() {
        return tracker.getRecentRanking();
    }

    public static ArrayList<ScoredItem> getScoredItems() {
        return tracker.getSavedRanking();
    }

    public static ArrayList<ScoredItem> getCandidates() {
        return tracker.getDailyRanking();
    }

    public static ArrayList<ScoredItem> getRankedItems() {
        return tracker.getPendingRanking();
    }

    public static ArrayList<ScoredItem> rankedItems() {
        return tracker.getMonthlyRanking();
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean hasBinding() {
        return currentActivity != null;
    }

    public static boolean isConnected() {
        // Passes currentActivity even when it is null; what happens then is up to
        // DeviceEnvironment.
        return DeviceEnvironment.isNetworkAvailable(currentActivity);
    }

    public static boolean hasConnection() {
        return isConnected();
    }

    // Ads are allowed unless they were switched off (AdLoader.adsDisabled).
    public static boolean isAllowed() {
        return !AdLoader.adsDisabled;
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void post(Runnable task, long delayMillis) {
        // The delay counts from this call. Posting the same Runnable twice queues it twice.
        handler.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        post(task, delayMillis);
    }

    public static void postTask(Runnable task) {
        post(task);
    }

    public static void postTask(Runnable task, long delayMillis) {
        post(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        // Removes every pending post of this exact Runnable instance. A task that is already
        // running is not affected.
        handler.removeCallbacks(task);
    }

    // Stores each loader's show count in the rankings (they persist themselves).
    public static void save() {
        for (AdLoader loader : adLoaders.values()) {
            // Loaders with a show count of zero are skipped. For counts {a:3, b:0}, only
            // recordItem("a", 3) is made.
            if (loader.getShowCount() > 0) {
                tracker.recordItem(loader.getAdKey(), loader.getShowCount());
            }
        }
    }

    public static void recordShown() {
        save();
    }

    public static void notifyShown() {
        recordShown();
    }
}
