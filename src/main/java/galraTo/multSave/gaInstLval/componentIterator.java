/*
 * Routes analytics calls onto the UI thread of the activity returned by mulCurFractal. Most public
 * methods drop the call when no activity is available and otherwise post a small Runnable built
 * from the arguments. startTracking runs the start-up path: it registers exit callbacks and the
 * exit-dialog callback, then replays records stored earlier. quaFul sends a tag/message record at
 * once, or appends it to a JSON array kept in ConfigFacade when no activity exists;
 * flushSavedRecords later resends and clears that array. All state is static: a started flag, an
 * initialized flag guarded by a synchronized method, and the startTimes map read by
 * ElapsedReportTask.
 */
package galraTo.multSave.gaInstLval;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.ExitDialogCallback;
import galraTo.expConstruct.memberConc.adEvents.EventLogger;
import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;
import galraTo.expConstruct.memberConc.analytics.AnalyticsInitializer;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import galraTo.scopeCal.core.app.ActivityStack;
import galraTo.scopeCal.core.app.ExitCallback;
import app.util.logging.file.AppLogger;

import java.util.HashMap;
import java.util.Map;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;
import calvoLor.enclDirectory.repFieldFile.HostActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class componentIterator {

    /**
     * Tag passed to most AppLogger calls in this class, decoded once when the class loads.
     */
    private static final String logTag = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -105,
            new byte[]{});
    /**
     * Start times in milliseconds, keyed by event name. ElapsedReportTask unboxes the entry, so a
     * missing name throws there and the failure is logged instead of reported. A value of zero or
     * less yields -1 elapsed.
     */
    static Map<String, Long> startTimes = new HashMap<>();
    /**
     * Set by the first startTracking call that finds an activity; later calls only warn. Nothing
     * in this class resets it.
     */
    private static boolean started = false;
    /**
     * Single instances, registered with ActivityStack and AppSettings in startTracking.
     */
    private static ExitCallback exitCallback =
            new SessionExitCallback();
    private static ExitDialogCallback exitDialogCallback =
            new ExitDialogRecorder();
    /**
     * Guarded by initOnceLocked, so its body runs once per process even when several
     * RecordSendTasks run.
     */
    private static boolean initialized = false;

    public static void startTracking() {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }

        // This runs on every call that finds an activity, before the started check, so repeat
        // calls still reach AnalyticsInitializer.init().
        AnalyticsInitializer.init();

        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}));
        if (started) {
            AppLogger.warn(logTag, StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}));
            return;
        }
        // The flag is set before the registrations below, so a later call returns at the warning
        // even if one of those steps throws.
        started = true;

        AnalyticsDispatcher.dispatchInitialize(activity);

        ActivityStack registry = ActivityStack.getInstance();
        registry.addExitCallback(exitCallback);

        AppSettings.setCallback(exitDialogCallback);

        // Replays records that saveRecord stored while no activity was available; this runs after
        // the callbacks are in place.
        flushSavedRecords();

        AppUsageTracker.getInstance().recordLaunch();
    }

    public static void resumeSession() {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}));
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        // runOnUiThread runs the task at once when called on the UI thread and queues it
        // otherwise; the same holds for every task posted below.
        activity.runOnUiThread(new SessionResumeTask(activity));
    }

    public static void stopSession() {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SessionStopTask(activity));
    }

    /**
     * Posts a TimerStartTask for the name. When heNameMutable reports later, the name needs an
     * entry in startTimes or no time is sent.
     */
    public static void bandwidthAtomicNested(String eventName) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TimerStartTask(eventName));
    }

    /**
     * Example: a stored start of 10000 and a current time of 12500 make ElapsedReportTask report
     * 2500 ms.
     */
    public static void heNameMutable(String eventName) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ElapsedReportTask(eventName));
    }

    @SuppressLint("NamingConventionWarning")
    public static void exceRestriction() {

    }

    @SuppressLint("NamingConventionWarning")
    public static void cloneArrIn() {
    }

    /**
     * Forwards straight to EventLogger on the calling thread, with no activity check.
     */
    public static void trackEvent(String level, String message, String eventName, Double eventValue, String eventType) {
        EventLogger.trackEvent(level, message, eventName, eventValue, eventType);
    }

    public static void perCr(String key, String value) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new EventPairTask(key, value));
    }

    public static void portMoIn(String eventName) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TimestampedAppTask(eventName));
    }

    public static void raCallRef(String eventName) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TimerCancelTask(eventName));
    }

    /**
     * Calls HostActivity.prepare() and returns an empty string for every input.
     */
    public static String loaderOpaLev(String platformId) {
        HostActivity.prepare();
        return "";
    }

    public static void setTrackingEnabled(Activity activity, boolean enabled) {
        // Stores the flag as a boolean under one fixed ConfigFacade key.
        ConfigFacade.putBoolean(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), enabled);
    }

    /**
     * With no activity, the record is stored by saveRecord and sent later by flushSavedRecords;
     * otherwise a RecordSendTask sends it on the UI thread.
     */
    public static void quaFul(String tag, String message) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105));
            saveRecord(tag, message);
            return;
        }
        activity.runOnUiThread(new RecordSendTask(activity, tag, message));
    }

    // Stores the record so it can be sent once an activity is available.
    private static void saveRecord(String tag, String message) {
        String jsonEvents = ConfigFacade.getString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), "");
        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), jsonEvents);
        JSONArray records = null;
        try {
            // An empty stored string starts a fresh object, so the first saved record creates the
            // array.
            JSONObject json = TextUtils.isEmpty(jsonEvents) ? new JSONObject() : new JSONObject(jsonEvents);

            // Reuses the array stored under the fixed key, or creates one and attaches it so the
            // put below lands inside json.
            if (json.has(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105))) {
                records = json.getJSONArray(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105));
            } else {
                records = new JSONArray();
                json.put(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105), records);
            }

            JSONObject record = new JSONObject();
            record.put(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), tag);
            record.put(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), message);
            // Each record holds the tag, the message and the AppSettings timestamp taken at save
            // time.
            record.put(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105), AppSettings.getCurrentTimestamp());

            AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105), record.toString());

            records.put(record);
            // The whole object is rewritten on each save, so records pile up in order: after three
            // calls with no activity the array holds three entries.
            ConfigFacade.putString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), json.toString());

        } catch (JSONException e) {
            AppLogger.error(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105) + e.getMessage());
        }
    }

    // Sends the records saved while no activity was available, then clears them.
    private static void flushSavedRecords() {
        Activity activity = mulCurFractal.getActivity();

        if (activity == null) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -105, new byte[]{}));
            return;
        }
        String jsonEvents = ConfigFacade.getString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), "");
        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), jsonEvents);
        // With nothing stored, the key is reset and nothing is sent.
        if (TextUtils.isEmpty(jsonEvents)) {
            ConfigFacade.putString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), "");
            return;
        }

        JSONArray records = null;
        try {
            JSONObject json = new JSONObject(jsonEvents);
            if (json.has(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105))) {
                records = json.getJSONArray(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105));
            }

        } catch (JSONException e) {
            AppLogger.error(logTag, StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}) + e.getMessage());
        }

        // records is null when the JSON failed to parse or lacked the array key; in either case
        // the stored value is cleared.
        if (records == null) {
            ConfigFacade.putString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), "");
            return;
        }

        for (int i = 0; i < records.length(); i++) {
            JSONObject eventJson = records.optJSONObject(i);
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), eventJson.toString());
            String dateTime = eventJson.optString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105));
            String tag = eventJson.optString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}));
            String message = eventJson.optString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}));
            // Each record goes back through quaFul with a fixed prefix added to its message.
            quaFul(tag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105)+message);
        }
        // The store is cleared after the loop so a later flush does not send the replayed records
        // again.
        ConfigFacade.putString(StringDecryptor.decryptRandomPrefixed((byte) -105, new byte[]{}, new byte[]{}), "");
    }

    /**
     * Called from RecordSendTask.run on the UI thread; it delegates to the synchronized
     * initOnceLocked.
     */
    static void initializeOnce(Activity activity) {
        initOnceLocked(activity);
    }

    /**
     * Only the argument is null-checked here; startTracking then looks up its own activity through
     * mulCurFractal.
     */
    public static void startWithActivity(Activity activity) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -105,
                new byte[]{}));
        if (activity == null) {
            AppLogger.error(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105));
            return;
        }
        startTracking();
    }

    private static synchronized void initOnceLocked(Activity activity) {
        if (initialized) return;
        // The flag is set under the class lock before the body, so concurrent callers see it and
        // return.
        initialized = true;

        AppLogger.error(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -105));


        AppLogger.error(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{},(byte) -105));

    }

    public static void portNetwork(boolean enabled) {
    }

    /**
     * Posts a CountEventTask with the name and count; the call is dropped when there is no
     * activity.
     */
    public static void referBestCo(String name, int count) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CountEventTask(name, count));
    }

    public static void queuIc(String name, String data) {
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new EventDataTask(name, data));
    }

    public static void recordsetFo() {
        AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{},
                (byte) -105));
        Activity activity = mulCurFractal.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new EngineEventTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void supportArgumentBre() {
    }

    /**
     * Sets the EventLogger session name and number directly on the calling thread.
     */
    public static void configureSession(String name, int number) {
        EventLogger.setSessionName(name);
        EventLogger.setSessionNumber(number);
    }

    /**
     * Behaves the same as quaFul, including storing the record for later when there is no
     * activity.
     */
    public static void sendRecord(String tag, String message) {
        quaFul(tag, message);
    }
}
