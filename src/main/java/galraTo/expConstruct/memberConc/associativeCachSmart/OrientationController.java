/*
 * Keeps the app's orientation state in static fields and turns it into requested activity
 * orientations. onCreate must run first: it records the display size, applies the orientation
 * taken from the saved override or the manifest, and builds the accelerometer listener and
 * RotationHandler. onResume and onPause then register and unregister that listener.
 * requestRotation either stores the request while auto-rotate is on, or posts a RotationRunnable
 * that sets the override and calls applyOrientation on the UI thread. onPause and RotationRunnable
 * save the display rotation so that applyOrientation can choose between normal and reverse
 * landscape.
 */
package galraTo.expConstruct.memberConc.associativeCachSmart;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import galraTo.expConstruct.memberConc.checkEx;
import app.util.logging.file.AppLogger;

import java.util.Locale;

public class OrientationController {

    static final String logTag = "deCurRefer";
    static OrientationSensorListener orientationListener;
    /**
     * Last Surface rotation recorded while landscape was requested; it starts at ROTATION_0, so
     * landscape defaults to the non-reversed side.
     */
    static int savedRotation;
    /**
     * While overrideEnabled is set, isActivityLandscape returns overrideLandscape instead of
     * reading the manifest orientation.
     */
    static boolean overrideEnabled, overrideLandscape;
    /**
     * requestRotation sets this to true on its immediate path; no method of this class clears it.
     */
    @SuppressLint("NamingConventionWarning")
    public static boolean fallbackActive;
    private static boolean autoRotateEnabled;
    private static int screenHeight, screenWidth;
    private static Sensor rotationSensor;
    private static SensorManager sensorManager;
    /**
     * Hold a deferred rotation request while auto-rotate is on: sensorRotationAllowed keeps the
     * wanted landscape value, and pendingOverride marks it as waiting.
     */
    private static boolean sensorRotationAllowed, pendingOverride;

    public static boolean isPendingOverride() {
        return pendingOverride;
    }

    public static boolean isAutoRotateEnabled() {
        return autoRotateEnabled;
    }

    /**
     * With auto-rotate on, the request is only stored; otherwise it is applied on the UI thread
     * through RotationRunnable.
     */
    @SuppressLint("NamingConventionWarning")
    public static void requestRotation(boolean landscape) {
        AppLogger.info(logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                new byte[]{}, (byte) -104));

        if (autoRotateEnabled) {
            sensorRotationAllowed = landscape;
            pendingOverride = true;
            AppLogger.debug(logTag, StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}));
            return;
        }

        // Clearing pendingOverride drops any earlier deferred request, because this one is applied
        // directly.
        pendingOverride = false;
        fallbackActive = true;
        AppLogger.info(logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                new byte[]{}, (byte) -104) + landscape);

        Activity activity = checkEx.getActivity();

        // With no current activity, the flags above stay set but no orientation is requested.
        if (activity == null) return;

        // runOnUiThread runs the change on the activity's UI thread, and runs it at once if the
        // caller is already on that thread.
        activity.runOnUiThread(new RotationRunnable(landscape, activity));
    }

    public static void setOverride(boolean enabled, boolean landscape) {
        overrideEnabled = enabled;
        overrideLandscape = landscape;
        AppLogger.error(logTag, StringDecryptor.decryptKeyFirst((byte) -104,
                new byte[]{}, new byte[]{}) + overrideEnabled);
        AppLogger.error(logTag, StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -104) + overrideLandscape);
    }

    public static boolean isLandscapeOrientation(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the width and height reordered to match the activity's orientation, then reapplies
     * that orientation when the currently requested one disagrees with it.
     */
    public static void setScreenDimensions(int width, int height) {
        boolean activityLandscape = isActivityLandscape();
        // swap the dimensions when they don't match the activity's orientation
        if (activityLandscape != (width >= height)) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        final Activity activity = checkEx.getActivity();
        if (activity == null) return;
        boolean requestedLandscape = OrientationController.isLandscapeOrientation(activity.getRequestedOrientation());
        AppLogger.info(logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                new byte[]{}, (byte) -104) + requestedLandscape);

        screenWidth = width;
        screenHeight = height;
        AppLogger.info(logTag, StringDecryptor.decryptKeyFirst((byte) -104,
                new byte[]{}, new byte[]{}) + screenWidth +
                StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}) + screenHeight);
        // After the swap, the shape matches activityLandscape unless the sides are equal. For
        // example, a landscape activity given 1080x1920 stores 1920x1080; if the activity
        // currently requests portrait, applyOrientation(true) follows.
        boolean sizeLandscape = (width >= height);
        if (sizeLandscape != requestedLandscape) {
            applyOrientation(activityLandscape);
        }
    }

    /**
     * Before the sensor stops, records which way the display is turned if landscape is requested,
     * so a later applyOrientation keeps the same side.
     */
    public static void onPause(Activity activity) {
        AppLogger.info(logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                new byte[]{}, (byte) -104));
        int requestedRotation = activity.getRequestedOrientation();
        if (OrientationController.isLandscapeOrientation(requestedRotation)) {
            Display display = ((WindowManager) activity.getSystemService(StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -104))).getDefaultDisplay();
            savedRotation = display.getRotation();
            AppLogger.info(logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                    new byte[]{}, (byte) -104) + savedRotation);
        }
        // Relies on onCreate having assigned sensorManager and orientationListener.
        sensorManager.unregisterListener(orientationListener);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }


    /**
     * Checks the override first, then the current activity's manifest screenOrientation. Returns
     * false when there is no activity or when the activity info lookup fails; the failure is
     * logged.
     */
    public static boolean isActivityLandscape() {
        Activity activity = checkEx.getActivity();
        // The null-activity check comes before the override, so the override is ignored when no
        // activity is current.
        if (activity == null) return false;
        if (overrideEnabled) {
            return overrideLandscape;
        }
        try {

            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);

            return OrientationController.isLandscapeOrientation(info.screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.error(logTag, StringDecryptor.decryptKeyMiddle(new byte[]{}, (byte) -104, new byte[]{}) + e.getMessage());
        }
        return false;
    }


    /**
     * Maps the landscape flag and savedRotation to a requested orientation on the current
     * activity, which must not be null here.
     */
    public static void applyOrientation(boolean landscape) {
        final Activity activity = checkEx.getActivity();
        AppLogger.info(logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                new byte[]{}, (byte) -104) + savedRotation);
        AppLogger.info(logTag, StringDecryptor.decryptKeyLast(new byte[]{},
                new byte[]{}, (byte) -104) + landscape);

        int targetOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (landscape) {
            // ROTATION_0 or ROTATION_90 gives LANDSCAPE, and any other value gives
            // REVERSE_LANDSCAPE. For example, savedRotation ROTATION_270 with landscape true
            // requests reverse landscape.
            if (savedRotation == Surface.ROTATION_0 || savedRotation == Surface.ROTATION_90) {
                targetOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                targetOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }
        activity.setRequestedOrientation(targetOrientation);
        AppLogger.info(logTag, StringDecryptor.decryptKeyFirst((byte) -104,
                new byte[]{}, new byte[]{}) + landscape);
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Accelerometer events arrive at the UI delay rate until onPause unregisters the listener.
     */
    public static void onResume(Activity activity) {
        sensorManager.registerListener(orientationListener, rotationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Must run before onResume and onPause, which use the sensor objects created here; the
     * listener is built here but not registered.
     */
    public static void onCreate(Activity activity, Bundle savedInstanceState) {

        // Restores the override flags of a recreated activity before isActivityLandscape reads
        // them below.
        if (savedInstanceState != null) {
            overrideEnabled = savedInstanceState.getBoolean(StringDecryptor.decryptKeyFirst((byte) -104,
                    new byte[]{}, new byte[]{}));
            overrideLandscape = savedInstanceState.getBoolean(StringDecryptor.decryptKeyFirst((byte) -104,
                    new byte[]{}, new byte[]{}));
            AppLogger.info(logTag, StringDecryptor.decryptKeyFirst((byte) -104,
                    new byte[]{}, new byte[]{}) + overrideEnabled);
            AppLogger.info(logTag, StringDecryptor.decryptKeyFirst((byte) -104,
                    new byte[]{}, new byte[]{}) + overrideLandscape);
        }
        // The initial size comes from the default display's pixel metrics; setScreenDimensions may
        // replace it later.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        boolean requestedLandscape = OrientationController.isActivityLandscape();
        applyOrientation(requestedLandscape);
        RotationHandler orientationHandler = new RotationHandler(activity);
        sensorManager = (SensorManager) activity.getSystemService(StringDecryptor.decryptKeyFirst((byte) -104, new byte[]{}, new byte[]{}));
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationSensorListener(orientationHandler);
        // Seeds the listener's landscape flag, so its first messages tell RotationHandler whether
        // to act on the angle.
        orientationListener.setLandscape(requestedLandscape);
    }

    public static void setPendingOverride(boolean b) {
        pendingOverride = b;
    }

    /**
     * True when the default locale lays text out right to left.
     */
    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static void setAutoRotateEnabled(boolean enabled) {
        autoRotateEnabled = enabled;
    }

    public static boolean isSensorRotationAllowed() {
        return sensorRotationAllowed;
    }

    public static void setSensorRotationAllowed(boolean allowed) {
        sensorRotationAllowed = allowed;
    }
}
