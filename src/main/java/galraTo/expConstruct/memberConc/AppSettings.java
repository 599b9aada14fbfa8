/*
 * Static helpers for settings, the app version and launch bookkeeping, resolved through
 * HostActivity.getAppContext unless a context is passed. A setting lookup goes through
 * findSetting, which answers null when the setting is absent, then getLocalizedValue, which
 * answers an empty string. getSetting, getConfigValue, getValue, getProperty and getAdUnitId are
 * all that same lookup. setRunning counts a launch and records the first launch time, and
 * getLaunchCount, getFirstLaunchTime and isRecentlyActive read that record back, falling back to 0
 * without a context.
 */
package galraTo.expConstruct.memberConc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import calvoLor.enclDirectory.repFieldFile.HostActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * The app's settings and launch state. Settings are the app's string resources, looked up by
 * name; the launch count and the first launch time are kept in the app's preferences.
 */
public class AppSettings {
    private static final String PREFS = "launch_state";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_AD_UNIT_ID = "ad_unit_id";
    /**
     * 86,400,000 milliseconds.
     */
    private static final long ONE_DAY_MS = 24L * 60 * 60 * 1000;
    /**
     * Created once when the class loads, so it is the same for every call in one process and new
     * after the process restarts.
     */
    private static final String sessionId = UUID.randomUUID().toString();

    public static ExitDialogCallback callback;
    /**
     * Starts false in every process, so the first setRunning(true) of each process counts a
     * launch.
     */
    private static boolean running = false;

    public static void setCallback(ExitDialogCallback callback) {
        AppSettings.callback = callback;
    }

    /** Ends the app shortly after the exit dialog's positive button. */
    public static void exitAfterDelay() {
        // ExitDelayTask runs on its own thread, so the caller returns at once.
        new Thread(new ExitDelayTask()).start();
    }

    /** A setting, or null if the app has none under that name. */
    public static String findSetting(String key) {
        return findSetting(key, HostActivity.getAppContext());
    }

    public static String findSetting(String key, Context context) {
        // A missing context or a null or empty key returns null without touching resources.
        if (context == null || key == null || key.isEmpty()) {
            return null;
        }
        // getIdentifier returns 0 when the app's package has no string resource by this name,
        // which maps to null.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** A setting, or "" if the app has none under that name. */
    public static String getSetting(String key) {
        return getLocalizedValue(key, HostActivity.getAppContext());
    }

    public static String getSetting(String key, Context context) {
        return getLocalizedValue(key, context);
    }

    public static String getLocalizedValue(String key, Context context) {
        String value = findSetting(key, context);
        return value == null ? "" : value;
    }

    public static String getConfigValue(String key) {
        return getSetting(key);
    }

    public static String getValue(String key) {
        return getSetting(key);
    }

    public static String getProperty(String key) {
        return getSetting(key);
    }

    public static String getCacheFolderName() {
        return getPackageName();
    }

    public static String getPackageName() {
        Context context = HostActivity.getAppContext();
        // Without a context the name is empty, so getCacheFolderName is empty too.
        return context == null ? "" : context.getPackageName();
    }

    public static String getPackageName(Activity activity) {
        return activity.getPackageName();
    }

    /** The id of this run of the app. */
    public static String getSessionId() {
        return sessionId;
    }

    /** The ad unit id from the settings. */
    public static String getAdUnitId() {
        return getSetting(KEY_AD_UNIT_ID);
    }

    public static int getVersionCode() {
        Context context = HostActivity.getAppContext();
        try {
            // A missing package or a null context ends in the catch and yields 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static Integer getAppSubversion() {
        return getVersionCode();
    }

    public static int resolveIntConfig() {
        return getVersionCode();
    }

    public static String getBuildInfo() {
        return Build.DISPLAY;
    }

    /** Marks the app running or not; each start of a run counts a launch. */
    public static void setRunning(boolean isRunning) {
        // Only a change from false to true is a start. Example: true, true, false, true counts two
        // launches.
        boolean starting = isRunning && !running;
        // The flag updates even without preferences, so a start missed for lack of a context is
        // never counted later.
        running = isRunning;
        SharedPreferences prefs = prefs();
        if (!starting || prefs == null) {
            return;
        }
        // The stored count is read before the edit and written back plus one.
        SharedPreferences.Editor editor = prefs.edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
        // Written only while none is stored, so the first launch time is set once.
        if (getFirstLaunchTime() == 0) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        // apply writes to disk in the background, while reads through the preferences see the new
        // values immediately.
        editor.apply();
    }

    public static int getLaunchCount() {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0 : prefs.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public static long getFirstLaunchTime() {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0 : prefs.getLong(KEY_FIRST_LAUNCH, 0);
    }

    /** True while the first launch is less than a day ago. */
    public static boolean isRecentlyActive() {
        return isWithinOneDay(System.currentTimeMillis(), getFirstLaunchTime());
    }

    /**
     * A first time of 0, never recorded, makes the difference huge and gives false. A first time
     * later than now gives a negative difference and true.
     */
    public static boolean isWithinOneDay(long now, long first) {
        return now - first < ONE_DAY_MS;
    }

    public static String getCurrentTimestamp() {
        // Formats the current time in the default time zone; Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Below 1024 the exact byte count is shown. Above that, the value is divided by 1024 until it
     * drops under 1024 or reaches TB. Examples: 1536 gives 1.50KB, 1048576 gives 1.00MB, and 2^50
     * stays at 1024.00TB.
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        // Starting at -1 makes the first division select KB; the loop always runs at least once
        // here because bytes is at least 1024.
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    private static SharedPreferences prefs() {
        Context context = HostActivity.getAppContext();
        // MODE_PRIVATE restricts the launch record to this app.
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
