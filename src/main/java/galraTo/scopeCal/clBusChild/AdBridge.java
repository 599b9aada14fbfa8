/*
 * Forwards ad requests from a caller that numbers ad ids and types from 1 to one shared
 * InterstitialAdManager, which gets them numbered from 0. Each call logs first. Calls that act on
 * the current activity from mulCurFractal.getActivity() run directly when already on the main
 * looper. Otherwise they post a task object with the raw arguments through runOnUiThread, so the
 * manager is driven from the UI thread. Only isCellMarked queries the manager on the calling
 * thread.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import sdk.ads.mediation.launch.InterstitialAdManager;
import app.util.logging.file.AppLogger;

import java.util.Locale;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

@SuppressLint("NamingConventionWarning")
public class AdBridge {
    /**
     * Tag shared by every log call in this class, computed once when the class loads.
     */
    private static final String logTag = StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{});
    
    /**
     * One manager instance for all methods; it is package-visible and also returned by
     * getController.
     */
    static InterstitialAdManager controller = new InterstitialAdManager();
    
    private static boolean ready = false;

    // Whether an ad of the type is ready for the id (the engine counts ids and types from 1).
    public static boolean isCellMarked(int adId, int type) {

        // Shifts both values down by one before asking, e.g. adId 1 and type 2 become
        // hasPendingFor(0, 1).
        boolean available = controller.hasPendingFor(adId - 1, type - 1);

        // The boolean result is appended to the log text.
        AppLogger.info(logTag,StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}) + available);

        return available;
    }
    // Starts the loaders and puts the ad overlay on the current activity.
    public static void refreshActivity() {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte)  91, new byte[]{}, new byte[]{}));

        Activity activity = mulCurFractal.getActivity();
        
        // Direct call on the main thread; from any other thread the work is queued on the
        // activity's UI thread, and this method returns before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.startLoaders(activity);
        } else {
            activity.runOnUiThread(new StartLoadersTask(activity));
        }
    }

    /**
     * Only logs; the manager is not touched.
     */
    public static void logRestriction() {

        AppLogger.info(logTag,StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}));

    }
    // Shows an ad of the type for the id.
    public static void refreshCell(int adId, int type) {
        // The fixed locale keeps number formatting the same on every device; the logged id and
        // type are the 1-based values as received.
        AppLogger.info(logTag, String.format(Locale.CHINA, 

        StringDecryptor.decryptRandomPrefixed((byte)  91, new byte[]{}, new byte[]{}), adId, type));

        Activity activity = mulCurFractal.getActivity();
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Passes an empty message and false; refreshCellWithText differs only in passing its
            // message.
            controller.showAd(activity, adId - 1, type - 1, "", false);
        } else {
            activity.runOnUiThread(new ShowAdTask(activity,adId,type));
        }
    }
    /**
     * Callers using this instance directly skip both the UI-thread routing and the 1-based shift.
     */
    public static InterstitialAdManager getController() {
        return controller;
    }
    // Places the slot of the id and type at x, y with the given size.
    public static void applyBracket(int x, int y, boolean fromTop, int adId, int type, int width, int height) {
        // Unlike the other log calls, this format uses the default locale.
        AppLogger.info(logTag, String.format(StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}),
                x, y, adId, type, width , height));

        Activity activity = mulCurFractal.getActivity();
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Position, size and fromTop pass through unchanged; only id and type are shifted to
            // 0-based.
            controller.showBannerAt(x, y, fromTop, adId - 1, type - 1, width, height);
        } else {
            // This task gets no activity, unlike the other posted tasks.
            activity.runOnUiThread(new BannerPlaceTask(x,y,fromTop,adId,type,width,height));
        }

    }
    // Preloads ads of the type for the id.
    public static void markCell(int adId, int type) {

        AppLogger.info(logTag, String.format(Locale.CHINA, 
                StringDecryptor.decryptRandomPrefixed((byte)  91, new byte[]{}, new byte[]{}), adId, type));

        Activity activity = mulCurFractal.getActivity();
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Same routing as refreshCell, but asks the manager to preload rather than show.
            controller.preloadAll(activity, adId - 1, type - 1);
        } else {
            activity.runOnUiThread(new PreloadTask(activity,adId,type));
        }
    }
    // Logs the permissions the loaders miss.
    public static void deriveInfo() {

        AppLogger.info(logTag,StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 91));

        Activity activity = mulCurFractal.getActivity();
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.reportMissingPermissions(activity);
        } else {
            activity.runOnUiThread(new PermissionReportTask(activity));
        }
    }
    /**
     * Only logs, like logRestriction.
     */
    public static void logSupportArgument() {

        AppLogger.info(logTag,StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}));

    }
    // Shows an ad of the type for the id, with a message.
    public static void refreshCellWithText(int adId, int type, String message) {

        // The message goes into the log line and then to showAd unchanged.
        AppLogger.info(logTag, String.format(Locale.CHINA, 
                StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 91), adId, type, message));

        Activity activity = mulCurFractal.getActivity();
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAd(activity, adId - 1, type - 1, message, false);
        } else {
            activity.runOnUiThread(new ShowAdWithMessageTask(activity,adId,type,message));
        }
    }
}
