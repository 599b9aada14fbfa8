/*
 * Stateless static checks of the app's package signatures, network connectivity and process
 * importance. A missing service or missing data answers false.
 */
package app.util.logging.file;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;

/**
 * Checks on the device and the app's own state.
 */
public final class DeviceEnvironment {

    private DeviceEnvironment() {
    }

    /** True when the app's package carries a signature. */
    @SuppressWarnings("deprecation")
    public static boolean isSignatureVerified(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Any signature counts and its contents are not compared; a missing package or any
            // other exception answers false.
            return info.signatures != null && info.signatures.length > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // A null context and a missing connectivity service both answer false.
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // There must be an active network, and it must be connected, not just connecting.
        return info != null && info.isConnected();
    }

    public static boolean isAppInForeground(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list answers false; a null activity throws.
        if (manager == null || manager.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Only this process's entry decides; any importance other than FOREGROUND, such as
            // visible, answers false.
            if (process.pid == Process.myPid()) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // When no entry matches this process id, the answer is false.
        return false;
    }
}
