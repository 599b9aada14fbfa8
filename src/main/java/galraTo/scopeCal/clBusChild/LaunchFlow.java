/*
 * Static helpers that drive a launch ad through one shared LaunchManager. initLaunch and
 * prepareLaunch make sure the manager is called on the main thread, either directly or by hopping
 * onto the activity's UI thread. scheduleWithDelay posts a UiDispatchTask after a delay read from
 * remote config. isReady picks its source by a remote boolean flag: the AdBridge controller or the
 * manager. The activity comes from mulCurFractal.getActivity() and is dereferenced when these run
 * off the main thread, so it must be available first.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import app.config.remote.store.RemoteConfig;
import sdk.ads.mediation.launch.LaunchManager;
import app.util.logging.file.AppLogger;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

@SuppressLint("NamingConventionWarning")
public class LaunchFlow {
    private static final String logTag = LaunchFlow.class.getName();

    static LaunchManager handler = new LaunchManager();

    /**
     * Initializes the launch manager with the current activity on the UI thread.
     */
    public static void initLaunch() {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 14));
        Activity activity = mulCurFractal.getActivity();
        // On the main thread, init runs synchronously; otherwise it is queued with runOnUiThread
        // and this method returns before init has happened.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.init(activity);
        } else {
            activity.runOnUiThread(new LaunchInitTask(activity));
        }
    }

    /**
     * logStart and logStop only write a log line and change no state.
     */
    public static void logStart() {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 14));
    }

    public static void scheduleWithDelay() {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 14, new byte[]{}, new byte[]{}));

        long delay = readDelayMs();
        // When ModuleManager.skipDelay is set, the configured delay is ignored and the task is
        // posted immediately.
        long initialDelay = ModuleManager.skipDelay ? 0 : delay;

        ModuleManager.post(new UiDispatchTask(), initialDelay);
    }

    /**
     * Reads the configured delay in seconds and returns it in milliseconds; falls back to one second.
     */
    public static long readDelayMs() {
        float delaySec;

        try {
            String config = RemoteConfig.getConfig(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 14), StringDecryptor.decryptRandomPrefixed((byte) 14, new byte[]{}, new byte[]{}));
            // Only NumberFormatException falls back to 1.0; if getConfig returned null,
            // Float.parseFloat would throw NullPointerException, which this catch does not handle.
            delaySec = Float.parseFloat(config);
        } catch (NumberFormatException unused) {
            AppLogger.error(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 14));
            delaySec = 1.0f;
        }
        // The cast drops any fraction of a millisecond, so 2.5 s becomes 2500 ms. Negative values
        // are passed through without clamping.
        return (long) (delaySec * 1000);
    }

    public static void prepareLaunch() {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 14, new byte[]{}, new byte[]{}));

        Activity activity = mulCurFractal.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.schedulePrepare(activity);
        } else {
            activity.runOnUiThread(new LaunchPrepareTask(activity));
        }
    }

    public static boolean isReady() {
        // Boolean.parseBoolean is true only for the text "true" in any letter case, and false for
        // null. So unless the remote flag is set, readiness comes from the manager, and the
        // controller path returns without logging.
        if (Boolean.parseBoolean(RemoteConfig.getConfig(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 14), StringDecryptor.decryptRandomPrefixed((byte) 14, new byte[]{}, new byte[]{})))) {
            return AdBridge.getController().hasPendingFor(-1001, 2);
        }

        boolean ready = handler.hasReadyLaunchAd();
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 14) + ready);
        return ready;
    }

    public static void logStop() {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 14, new byte[]{}));
    }
}
