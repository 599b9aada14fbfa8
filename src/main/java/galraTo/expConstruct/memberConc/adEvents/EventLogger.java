/*
 * Keeps a static, process-wide set of callback maps, one per event kind, each keyed by a
 * caller-chosen string id. The add and register methods store a callback under its id, and the
 * notify, log and track methods pass one value to every non-null callback in the matching map, so
 * a callback only receives events sent after it was registered. Each registration and dispatch
 * writes an info line, and a callback that throws an Exception is logged and skipped so the
 * remaining ones still run. Install data given to setReceipt is kept as one ReceiptData that
 * getReceipt returns, null until the first call. The methods after the event maps are alternate
 * names that forward to the add, notify, track and set methods.
 */
package galraTo.expConstruct.memberConc.adEvents;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class EventLogger {
    /**
     * Log tag shared by every AppLogger line this class writes.
     */
    private static final String TAG = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9);
    /**
     * Holds the object built by the latest setReceipt call; each call replaces the whole object
     * rather than updating its fields, and getReceipt returns null before the first call.
     */
    private static ReceiptData receipt = null;
    /**
     * Each map below holds at most one callback per id, and the map a notify method reads decides
     * which callbacks run, e.g. notifyEvent reaches only eventListeners. The maps are plain
     * HashMaps with no locking here, so registering and dispatching from different threads needs
     * outside synchronization.
     */
    private static final HashMap<String, Consumer<String>> eventListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> trackListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> secondDayListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> keyListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> launchCountListeners = new HashMap<>();
    private static final HashMap<String, Consumer<KeyValue>> keyValueListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sessionListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> retentionListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> dayOneListeners = new HashMap<>();
    /**
     * Ready callbacks take no argument, so they are Runnables stored through putRunnable and run
     * through runAll instead of putListener and fire.
     */
    private static final HashMap<String, Runnable> readyCallbacks = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> resumeListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> startListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countListeners = new HashMap<>();
    private static final HashMap<String, Consumer<PurchaseData>> purchaseListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> indicatorListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> connectListeners = new HashMap<>();

    public static void addKeyListener(String clientId, Consumer<String> callback) {
        putListener(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), keyListeners, clientId, callback);
    }

    public static void notifyIndicator(String clientId) {
        fire(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), indicatorListeners, clientId);
    }

    public static void notifyTrack(String clientId) {
        fire(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), trackListeners, clientId);
    }

    public static void notifyStart(int sessionCount) {
        fire(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), startListeners, sessionCount);
    }

    public static void addEventListener(String clientId, Consumer<String> callback) {
        putListener(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), eventListeners, clientId, callback);
    }

    public static void addPurchaseListener(String clientId, Consumer<PurchaseData> callback) {
        putListener(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), purchaseListeners, clientId, callback);
    }

    /**
     * Logs the tag and id, then stores the callback; an id already present is removed first, so
     * registering id "a" twice leaves only the second callback and that map keeps one entry for
     * "a". A null callback is stored as well and later skipped at dispatch.
     */
    private static <T> void putListener(String tag, HashMap<String, Consumer<T>> target, String key, Consumer<T> value) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}) + tag + " " + key);
        if (target.containsKey(key)) {
            target.remove(key);
        }
        target.put(key, value);
    }

    public static ReceiptData getReceipt() {
        return receipt;
    }

    public static void notifyConnect(String clientId) {
        fire(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), connectListeners, clientId);
    }

    private static <T> void registerFunction(String tag, HashMap<String, Function<T, Boolean>> target, String key, Function<T, Boolean> value) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9) + tag + " " + key);
        if (target.containsKey(key)) {
            target.remove(key);
        }
        target.put(key, value);
    }

    public static void notifyEvent(String clientId) {
        fire(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), eventListeners, clientId);
    }

    /**
     * Runs each stored Runnable once in HashMap iteration order, which is unspecified, so ready
     * callbacks must not rely on running before or after one another. An Exception from one is
     * logged with its message and the loop continues with the next.
     */
    private static <T> void runAll(String tag, HashMap<String, Runnable> target) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9) + tag);
        for (String clientId : target.keySet()) {
            Runnable value = target.get(clientId);
            if (value == null) continue;
            try {
                value.run();
            } catch (Exception e) {
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}) + tag + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * Builds a fresh ReceiptData with transactionId in key, productId in name and marketplace in
     * value, and assigns it to receipt only after all three fields are filled.
     */
    public static void setReceipt(String transactionId, String productId, String marketplace) {
        ReceiptData result = new ReceiptData();
        result.key = transactionId;
        result.name = productId;
        result.value = marketplace;
        receipt = result;
    }

    public static void notifyLaunchCount(int sessionCount) {
        fire(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), launchCountListeners, sessionCount);
    }

    public static void notifyResume(int sessionCount) {
        fire(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), resumeListeners, sessionCount);
    }

    /**
     * Only callbacks registered before this call run; one added afterwards waits for the next
     * notifyReady.
     */
    public static void notifyReady() {
        runAll(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), readyCallbacks);
    }

    private static <T> boolean anyTrue(String tag, HashMap<String, Function<T, Boolean>> target, T value) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9) + tag);
        boolean result = false;
        for (String clientId : target.keySet()) {
            Function<T, Boolean> func = target.get(clientId);
            if (func == null) continue;
            try {
                if (func.apply(value)) {
                    result = true;
                }
            } catch (Exception e) {
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9) + tag + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}) + e.getMessage());
            }
        }
        return result;
    }

    public static void addResumeListener(String clientId, Consumer<Integer> callback) {
        putListener(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), resumeListeners, clientId, callback);
    }

    /**
     * Same replace-by-id rule as putListener, for the Runnable map.
     */
    private static <T> void putRunnable(String tag, HashMap<String, Runnable> target, String key, Runnable value) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}) + tag + " " + key);
        if (target.containsKey(key)) {
            target.remove(key);
        }
        target.put(key, value);
    }

    /**
     * Passes the same value to each consumer in unspecified HashMap order. Exceptions are caught
     * per consumer, so if the second of three throws, it is logged and the third still runs; an
     * Error is not an Exception and is not caught. A callback that registers into the same map
     * while this loop runs changes the map under its key-set iterator, which HashMap reports with
     * ConcurrentModificationException outside the try.
     */
    private static <T> void fire(String tag, HashMap<String, Consumer<T>> target, T value) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9) + tag);
        for (String clientId : target.keySet()) {
            Consumer<T> consumer = target.get(clientId);
            // Skips ids that were registered with a null callback.
            if (consumer == null) continue;
            try {
                consumer.accept(value);
            } catch (Exception e) {
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}) + tag + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}) + e.getMessage());
            }
        }
    }

    public static void addCountListener(String clientId, Consumer<Integer> callback) {
        putListener(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), countListeners, clientId, callback);
    }

    public static void addDayOneListener(String key, Consumer<Integer> callback) {
        putListener(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), dayOneListeners, key, callback);
    }

    public static void notifySession(int sessionCount) {
        fire(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), sessionListeners, sessionCount);
    }

    public static void addLaunchCountListener(String clientId, Consumer<Integer> callback) {
        putListener(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), launchCountListeners, clientId, callback);
    }

    public static void addConnectListener(String clientId, Consumer<String> callback) {
        putListener(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), connectListeners, clientId, callback);
    }

    public static void notifyKeyValue(KeyValue value) {
        // Every listener receives the same KeyValue instance, so a change one listener makes to it
        // is seen by the listeners after it.
        fire(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), keyValueListeners, value);
    }

    public static void addTrackListener(String clientId, Consumer<String> callback) {
        putListener(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), trackListeners, clientId, callback);
    }

    public static void addReadyCallback(String key, Runnable callback) {
        putRunnable(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), readyCallbacks, key, callback);
    }

    public static void addRetentionListener(String key, Consumer<Integer> callback) {
        putListener(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), retentionListeners, key, callback);
    }

    public static void notifyKey(String clientId) {
        fire(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), keyListeners, clientId);
    }

    public static void notifySecondDay(String clientId) {
        fire(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), secondDayListeners, clientId);
    }

    public static void addKeyValueListener(String key, Consumer<KeyValue> callback) {
        putListener(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), keyValueListeners, key, callback);
    }

    public static void notifyCount(int sessionCount) {
        fire(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), countListeners, sessionCount);
    }

    public static void addSessionListener(String key, Consumer<Integer> callback) {
        putListener(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), sessionListeners, key, callback);
    }

    public static void notifyRetention(int sessionCount) {
        fire(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), retentionListeners, sessionCount);
    }

    public static void addSecondDayListener(String clientId, Consumer<String> callback) {
        putListener(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), secondDayListeners, clientId, callback);
    }

    public static void addStartListener(String clientId, Consumer<Integer> callback) {
        putListener(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD9, new byte[]{}), startListeners, clientId, callback);
    }

    public static void notifyDayOne(int sessionCount) {
        fire(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), dayOneListeners, sessionCount);
    }

    public static void addIndicatorListener(String clientId, Consumer<String> callback) {
        putListener(StringDecryptor.decryptRandomPrefixed((byte) 0xD9, new byte[]{}, new byte[]{}), indicatorListeners, clientId, callback);
    }

    /**
     * Fills a new PurchaseData by argument position: productName goes to transactionId, orderId to
     * currency, clientId to productId, value to amount and transactionId to orderId. Listeners
     * must read the fields by this mapping, not by the parameter names; value is a boxed Double
     * and is stored as given, including null.
     */
    public static void trackPurchase(String productName, String orderId, String clientId, Double value, String transactionId) {
        PurchaseData purchaseData = new PurchaseData();
        purchaseData.transactionId = productName;
        purchaseData.currency = orderId;
        purchaseData.productId = clientId;
        purchaseData.amount = value;
        purchaseData.orderId = transactionId;
        fire(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD9), purchaseListeners, purchaseData);
    }

    // The names the app's callers use for the events and listeners above.
    public static void onEventSent(String name) {
        // Reaches eventListeners, which registerSession and addEventListener fill.
        notifyEvent(name);
    }

    public static void logRetentionEvent(String name) {
        // Reaches secondDayListeners, filled by registerLogging or addSecondDayListener.
        notifySecondDay(name);
    }

    public static void logMilestoneEvent(String name) {
        // Reaches indicatorListeners, filled by registerLogConsumer or addIndicatorListener.
        notifyIndicator(name);
    }

    public static void logQuery(String query) {
        // Reaches trackListeners, filled by registerMessageForwarder or addTrackListener.
        notifyTrack(query);
    }

    public static void logQueryEvent(String name) {
        // Reaches keyListeners, filled by registerTracker or addKeyListener.
        notifyKey(name);
    }

    public static void setSessionName(String name) {
        // Reaches connectListeners, which only addConnectListener fills.
        notifyConnect(name);
    }

    public static void setSessionNumber(int number) {
        // Reaches sessionListeners, filled by registerErrorListener or addSessionListener.
        notifySession(number);
    }

    public static void logLaunchCount(int count) {
        // Reaches launchCountListeners, filled by registerIntConsumer or addLaunchCountListener.
        notifyLaunchCount(count);
    }

    public static void logClickCount(int count) {
        // Reaches countListeners, which only addCountListener fills.
        notifyCount(count);
    }

    public static void logViewCount(int count) {
        // Reaches resumeListeners, which only addResumeListener fills.
        notifyResume(count);
    }

    public static void logSearchCount(int count) {
        // Reaches startListeners, which only addStartListener fills.
        notifyStart(count);
    }

    public static void logDownloadCount(int count) {
        // Reaches retentionListeners, which only addRetentionListener fills.
        notifyRetention(count);
    }

    public static void logShareCount(int count) {
        // Reaches dayOneListeners, which only addDayOneListener fills.
        notifyDayOne(count);
    }

    public static void trackEvent(String productName, String orderId, String clientId, Double value, String transactionId) {
        // Reaches purchaseListeners, filled by registerAdData, with the positional field mapping
        // of trackPurchase.
        trackPurchase(productName, orderId, clientId, value, transactionId);
    }

    public static void logInstallData(String transactionId, String productId, String marketplace) {
        // Replaces any earlier receipt; getReceipt returns the object from the latest call.
        setReceipt(transactionId, productId, marketplace);
    }

    public static void registerImpression(String clientId, Consumer<KeyValue> callback) {
        // Shares keyValueListeners with addKeyValueListener, so calling both with one id keeps
        // only the later callback.
        addKeyValueListener(clientId, callback);
    }

    public static void registerAdData(String clientId, Consumer<PurchaseData> callback) {
        // Shares purchaseListeners with addPurchaseListener, so one id used through both keeps
        // only the later callback.
        addPurchaseListener(clientId, callback);
    }

    public static void registerSession(String clientId, Consumer<String> callback) {
        // Shares eventListeners with addEventListener under the same replace-by-id rule.
        addEventListener(clientId, callback);
    }

    public static void registerTracker(String clientId, Consumer<String> callback) {
        addKeyListener(clientId, callback);
    }

    public static void registerLogging(String clientId, Consumer<String> callback) {
        addSecondDayListener(clientId, callback);
    }

    public static void registerLogConsumer(String clientId, Consumer<String> callback) {
        addIndicatorListener(clientId, callback);
    }

    public static void registerMessageForwarder(String clientId, Consumer<String> callback) {
        addTrackListener(clientId, callback);
    }

    public static void registerIntConsumer(String clientId, Consumer<Integer> callback) {
        addLaunchCountListener(clientId, callback);
    }

    public static void registerErrorListener(String clientId, Consumer<Integer> callback) {
        addSessionListener(clientId, callback);
    }
}
