/*
 * Wraps one lazily built Tenjin SDK instance and drives it from activity lifecycle calls, feature
 * flags and counters kept in ConfigFacade. init reads the SDK key and tracking flag through
 * AppSettings and registers handler objects with EventLogger. onCreate then connects a session,
 * may schedule an attribution request, and advances a launch counter that can send a one-off
 * event. checkInstallRetry keeps a second counter that can send events on its third run, and
 * trackTransaction forwards purchase data. All methods share the static SDK, attribution and
 * timing fields, and getSdk can return null, so every caller checks before use.
 */
package galraTo.expConstruct.memberConc.adEvents;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.tenjin.android.TenjinSDK;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.equaMem.InstallProvider;
import galraTo.expConstruct.memberConc.flags.FeatureFlags;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.AppLogger;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

public class AnalyticsTracker {
    /**
     * Log tag and preference or remote-config keys, each built once at class load by
     * StringDecryptor; the code compares and stores them only as opaque strings.
     */
    private static final String TAG = StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_FIRST_LAUNCH = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_LAUNCH_COUNT = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_DAY_TWO_EVENT = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{});
    public static final String CONFIG_KEY_INSTALL_RETRY_COUNT = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{});
    public static final String CONFIG_KEY_TRANSACTION_CHECK = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_RETENTION_EVENT = StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_SESSION_EVENT = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_RETENTION_DAY_EVENT = StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_DAY_ONE_EVENT = StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_LAUNCH_TIME = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_ATTRIBUTION_CHECK = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{});
    public static final String CONFIG_KEY_INSTALL_DATE = StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_PURCHASE_EVENT = StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_ATTRIBUTION_CHECK_2 = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{});
    public static final String CONFIG_KEY_FIRST_LAUNCH_TIME = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_LAUNCH_CHECK = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_RETRY_COUNT = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72);
    public static final String CONFIG_KEY_SDK_FLAG = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{});
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000; isTrackingAllowed uses it as the first-day
     * window.
     */
    public static final long ONE_DAY_MS = 86400000L;
    private static final int IDLE_DELAY_MS = 1000;
    /**
     * Zero means no attribution request has been started in this process; connectSession sets it
     * once so later sessions don't schedule another request.
     */
    private static long attributionStartTime = 0L;
    /**
     * Refreshed from stored config on every connectSession; isTrackingAllowed treats an empty
     * value as tracking not allowed.
     */
    private static String attributionValue = "";
    /**
     * Set from config by init, then overwritten on every isTrackingAllowed call.
     */
    private static boolean trackingEnabled = false;
    /**
     * Read by getSdk when it first builds the SDK; because the instance is then cached, init must
     * run before that first call for this key to take effect.
     */
    public static String sdkKey = "";
    /**
     * Once non-null, getSdk returns it as is and never rebuilds or reconfigures it.
     */
    public static TenjinSDK instance;
    static boolean attributionReceived = false;
    /**
     * Serves both as the delay before ReconnectTask runs and as the minimum gap between two
     * attribution requests.
     */
    private static long attributionDelayMs = 5000L;
    /**
     * Starts at 0, so on a first request elapsed equals the current epoch time, far above 5000 ms,
     * and the request goes ahead.
     */
    static long lastAttributionTime;

    // Lazily creates and configures the shared Tenjin instance once an activity is available.
    static TenjinSDK getSdk() {
        if (instance != null) {
            return instance;
        }
        // Without a current activity the SDK can't be created; null is returned and nothing is
        // cached, so a later call tries again.
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return null;
        }
        try {
            // If a configuration step below throws, instance is already assigned, so later calls
            // return it without repeating that configuration.
            instance = TenjinSDK.getInstance(activity, sdkKey);
            instance.appendAppSubversion(AppSettings.getAppSubversion());
            instance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            // The customer user id is the app's own installation id, which links Tenjin data to
            // InstallProvider's id.
            instance.setCustomerUserId(InstallProvider.getInstallationId());
            EventLogger.logInstallData(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), instance.getAnalyticsInstallationId(), instance.getCustomerUserId());
            return instance;
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onApplicationInit(Activity activity, Application application, boolean enabled) {
    }

    /**
     * Connects on every call and reloads the stored attribution into attributionValue; any
     * exception is logged and swallowed, so a failure never reaches the activity.
     */
    public static void connectSession(Activity activity) {
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                sdk.connect();
                // The empty default means 'no attribution stored yet', which is the condition for
                // scheduling a request below.
                String storedAttribution = ConfigFacade.getString(StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{}), "");
                attributionValue = storedAttribution;
                AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}) + storedAttribution);
                // Only request attribution once per process while no value is stored yet.
                if (TextUtils.isEmpty(storedAttribution) && attributionStartTime == 0) {
                    attributionStartTime = System.currentTimeMillis();
                    scheduleAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Unlike trackEventIfEnabled, logs the event name before the flag check, so events are logged
     * even when tracking is off.
     */
    public static void trackEvent(String event) {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{}) + event);
        if (!FeatureFlags.isTrackingEnabled()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(event);
        }
    }

    public static void onPause(Activity activity) {
    }

    /**
     * Connecting first makes getSdk build and connect the instance before trackLaunchCount may
     * send an event through it.
     */
    public static void onCreate(Activity activity) {
        connectSession(activity);
        trackLaunchCount(activity);
    }

    public static void trackEventIfEnabled(String event) {
        if (!FeatureFlags.isTrackingEnabled()) {
            return;
        }
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(event);
        }
    }

    /**
     * Example with the default count 1: the first launch at time T stores T and, while still
     * within a day of T, only copies a stored boolean into CONFIG_KEY_LAUNCH_CHECK and returns. A
     * later launch outside that window raises the count to 2, may send the session event, and
     * stores the new time; from then on the count is 2 and each call only logs.
     */
    private static void trackLaunchCount(Activity activity) {
        try {
            Long firstLaunchTime = ConfigFacade.getLong(CONFIG_KEY_FIRST_LAUNCH_TIME, 0L);
            int launchCount = ConfigFacade.getInt(CONFIG_KEY_RETRY_COUNT, 1);
            // A count of 2 or more means the one-off step already ran, so nothing is sent or
            // stored again.
            if (launchCount >= 2) {
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
            } else {
                Long currentTimeMillis = System.currentTimeMillis();
                // A stored 0 marks the very first launch; recording the time here makes the
                // day-window check below measure from this launch.
                if (firstLaunchTime == 0) {
                    ConfigFacade.putLong(CONFIG_KEY_FIRST_LAUNCH_TIME, currentTimeMillis);
                    firstLaunchTime = currentTimeMillis;
                }
                if (AppSettings.isWithinOneDay(currentTimeMillis, firstLaunchTime)) {
                    AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{}));
                    ConfigFacade.putBoolean(CONFIG_KEY_LAUNCH_CHECK,
                            ConfigFacade.getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), false));
                    // Returning here leaves the count unchanged, so the event can't fire until a
                    // launch falls outside the window.
                    return;
                }
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}));
                int nextLaunchCount = launchCount + 1;
                // nextLaunchCount is 2 only when the stored count was 1; the event also needs the
                // copied launch-check flag and a config value equal to a fixed string.
                if (nextLaunchCount == 2 && ConfigFacade.getBoolean(CONFIG_KEY_LAUNCH_CHECK, false)
                        && StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72)
                        .equals(AppSettings.getConfigValue(CONFIG_KEY_FIRST_LAUNCH))) {
                    AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}));
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(CONFIG_KEY_SESSION_EVENT);
                    }
                    AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}));
                }
                // Storing the count and time even when no event was sent ends this path, because
                // the next call sees a count of 2.
                ConfigFacade.putInt(CONFIG_KEY_RETRY_COUNT, nextLaunchCount);
                ConfigFacade.putLong(CONFIG_KEY_FIRST_LAUNCH_TIME, currentTimeMillis);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * The counter starts at 1 and rises by one per call, so the events below can only fire on the
     * third call; that call stores 4, and every later call returns early without writing, leaving
     * the count at 4.
     */
    public static void checkInstallRetry() {
        try {
            int count = ConfigFacade.getInt(CONFIG_KEY_LAUNCH_TIME, 1);
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72) + count);
            if (count > 3) {
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
                return;
            }
            if (count == 3) {
                AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
                if (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72)
                        .equals(AppSettings.getConfigValue(CONFIG_KEY_LAUNCH_COUNT))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(CONFIG_KEY_RETENTION_DAY_EVENT);
                    }
                    AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}));
                }
                // The second event needs all three: recent activity per AppSettings, a stored
                // boolean set to true, and a config value matching a fixed string.
                if (AppSettings.isRecentlyActive()) {
                    AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed(
                            (byte) 72, new byte[]{}, new byte[]{})
                            + ConfigFacade.getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), false));
                    if (ConfigFacade.getBoolean(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), false)
                            && StringDecryptor.decryptWithRandomKey(
                            new byte[]{}, new byte[]{}, (byte) 72).equals(AppSettings.getConfigValue(CONFIG_KEY_DAY_TWO_EVENT))) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null) {
                            sdk.eventWithName(CONFIG_KEY_DAY_ONE_EVENT);
                        }
                        AppLogger.error(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
                    }
                }
            }
            // Runs for counts 1 to 3 only; the count over 3 branch returns before reaching it.
            ConfigFacade.putInt(CONFIG_KEY_LAUNCH_TIME, count + 1);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Sends nothing unless a config value equals a fixed string; the quantity is always 1, and
     * transactionData is dereferenced only once an SDK exists.
     */
    public static void trackTransaction(PurchaseData transactionData) {
        if (!StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72).equals(
                AppSettings.getConfigValue(CONFIG_KEY_TRANSACTION_CHECK))) {
            AppLogger.verbose(StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{}));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.transaction(transactionData.transactionId, transactionData.orderId, 1, transactionData.amount, transactionData.currency, transactionData.productId);
        }
    }

    private static void scheduleAttribution(final TenjinSDK sdk, final Activity activity) {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 72, new byte[]{}, new byte[]{}));
        try {
            // Checks that a class can be loaded; if not, ClassNotFoundException skips the request
            // with a warning.
            Class.forName(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
            if (sdk == null) {
                AppLogger.warn(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
                return;
            }
            long elapsed = System.currentTimeMillis() - lastAttributionTime;
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread. The ReconnectTask is posted before the
            // gap check below, so it is scheduled even when the request itself is skipped.
            new Handler().postDelayed(new ReconnectTask(activity), attributionDelayMs);
            // Skip the request if the previous one was too recent.
            if (elapsed < attributionDelayMs) {
                AppLogger.verbose(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
                return;
            }
            sdk.getAttributionInfo(new AttributionCallback());
        } catch (ClassNotFoundException e) {
            AppLogger.warn(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Recomputes trackingEnabled from the SDK flag and the attribution value, then optionally
     * requires the first day. Example: 23 h after the first launch, 82,800,000 ≤ 86,400,000 gives
     * true; after 25 h, 90,000,000 gives false.
     */
    static boolean isTrackingAllowed(boolean requireFirstDay) {
        boolean result = false;
        trackingEnabled = FeatureFlags.getFlag(CONFIG_KEY_SDK_FLAG, false) && !TextUtils.isEmpty(attributionValue);
        long firstLaunchTime = AppSettings.getFirstLaunchTime();
        if (!requireFirstDay) {
            return trackingEnabled;
        }
        if (trackingEnabled && System.currentTimeMillis() - firstLaunchTime <= ONE_DAY_MS) {
            result = true;
        }
        return result;
    }

    /**
     * Sets the SDK key and initial tracking flag, then registers nine handler objects with
     * EventLogger, each under its own key; Boolean.parseBoolean yields false for null or any value
     * other than "true" ignoring case.
     */
    public static void init(Application application, boolean sdkEnabled) {
        sdkKey = AppSettings.getConfigValue(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 72));
        trackingEnabled = Boolean.parseBoolean(AppSettings.getConfigValue(CONFIG_KEY_SDK_FLAG));
        EventLogger.registerImpression(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new AdImpressionHandler());
        EventLogger.registerSession(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new SessionListener());
        EventLogger.registerTracker(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new EventTracker());
        EventLogger.registerIntConsumer(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new LaunchCountConsumer());
        EventLogger.registerErrorListener(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new InstallRetryConsumer());
        EventLogger.registerLogging(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new LoggingEventTracker());
        EventLogger.registerAdData(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new PurchaseConsumer());
        EventLogger.registerLogConsumer(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new LogConsumer());
        EventLogger.registerMessageForwarder(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 72, new byte[]{}), new MessageForwarder());
    }
}
