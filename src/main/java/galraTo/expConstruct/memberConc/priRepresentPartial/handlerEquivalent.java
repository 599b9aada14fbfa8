/*
 * Answers network questions for the current activity: whether a network is available, and whether
 * the active network carries Wi-Fi, cellular or VPN transport. The Wi-Fi answer is cached in a
 * static flag. RefreshTask rewrites that flag once a second on the static handler after
 * onActivityCreated starts it, so desDeadProgrammer can return a value up to about a second old.
 * The start, stop, flush and allow entry points each build a new PriHelper for the package name
 * and call one method on it. No helper is kept between calls.
 */
package galraTo.expConstruct.memberConc.priRepresentPartial;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.checkEx;
import app.util.logging.file.AppLogger;
import app.util.logging.file.DeviceEnvironment;

public class handlerEquivalent {
    private static final String TAG = handlerEquivalent.class.getSimpleName();
    private static final int REFRESH_INTERVAL = 1000;
    /**
     * Written only by updateWifiState; it stays false until the first refresh runs.
     */
    private static boolean wifiConnected;
    /**
     * Created with no looper argument, so it binds to the looper of the thread that first loads
     * this class; that thread must have a looper or construction throws.
     */
    static Handler handler = new Handler();

    public static boolean constructorDistributed() {
        return DeviceEnvironment.isNetworkAvailable(checkEx.getActivity());
    }

    public static void deOpArr() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -49, new byte[]{}));
        // The application context is read through checkEx.getActivity(), so an activity must
        // already be set or getApplicationContext throws.
        Context context = checkEx.getActivity().getApplicationContext();
        PriHelper helper = new PriHelper(context, AppSettings.getPackageName());
        helper.flush();
    }

    /**
     * Builds a short-lived PriHelper and returns its isAllowed answer, which is true for every
     * helper.
     */
    public static boolean delegateFlagIt() {
        Context context = checkEx.getActivity().getApplicationContext();
        PriHelper helper = new PriHelper(context, AppSettings.getPackageName());
        return helper.isAllowed();
    }

    /**
     * Returns the cached flag without asking the system; it only changes while RefreshTask keeps
     * running.
     */
    public static boolean desDeadProgrammer() {
        return wifiConnected;
    }

    /**
     * Fetches the capabilities of the active network and tests one NetworkCapabilities.TRANSPORT_*
     * constant. It returns false when the capabilities come back null or when anything throws, for
     * example a missing permission; the exception message is logged.
     */
    @SuppressLint("NewApi,MissingPermission")
    private static boolean hasTransport(final Context context, final int matches) {
        try {
            boolean hasTransport = false;
            final ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -49));
            final NetworkCapabilities netCap = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (netCap != null) {
                hasTransport = netCap.hasTransport(matches);
            }
            return hasTransport;
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return false;
    }

    public static boolean inStProg() {
        final Context context = checkEx.getActivity().getApplicationContext();
        // Live Wi-Fi check, unlike desDeadProgrammer, which reports the cached result.
        return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static void updateWifiState() {
        // Equivalent to wifiConnected = inStProg(); any error inside hasTransport reads as not
        // connected.
        if (handlerEquivalent.inStProg()) wifiConnected = true;
        else wifiConnected = false;
    }

    static boolean mechanismBeRefe() {
        final Context context = checkEx.getActivity().getApplicationContext();
        // Package-private cellular check; the answer is appended to a log line before it is
        // returned.
        boolean isCellular = hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -49,
                new byte[]{}) + isCellular);
        return isCellular;
    }

    public static void paneInitializationGlobal() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) -49, new byte[]{},
                new byte[]{}));
        Context context = checkEx.getActivity().getApplicationContext();
        PriHelper helper = new PriHelper(context, AppSettings.getPackageName());
        helper.start();
    }

    public static boolean isRestricted(final Context context) {
        // Forwards to PriHelper.isRestricted, which returns false for any context.
        return PriHelper.isRestricted(context);
    }

    public static void syInteracts() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                (byte) -49, new byte[]{}));
        Context context = checkEx.getActivity().getApplicationContext();
        PriHelper helper = new PriHelper(context, AppSettings.getPackageName());
        helper.stop();
    }

    public static void onActivityCreated(Activity activity, Bundle bundle) {
        // Removing every pending callback first keeps repeated activity creation from starting a
        // second self-reposting RefreshTask loop.
        handler.removeCallbacksAndMessages(null);
        // The first refresh runs as soon as the handler's looper reaches it; each later one is
        // scheduled 1000 ms after the previous run.
        handler.post(new RefreshTask());
    }

    private static boolean isActiveNetworkType(Context context, int type) {
        boolean matches = false;
        try {
            final ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -49));
            final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == type) {
                matches = true;
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
        return matches;
    }

    public static boolean isVpn() {
        final Context context = checkEx.getActivity().getApplicationContext();
        // The VPN answer is logged and returned.
        boolean isVpn = hasTransport(context, NetworkCapabilities.TRANSPORT_VPN);
        AppLogger.info(TAG,
                StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                        (byte) -49, new byte[]{}) + isVpn);
        return isVpn;
    }

}
