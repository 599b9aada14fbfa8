/*
 * Keeps a process-wide record of live activities in a static stack, most recent last, so code can
 * find, count or finish them and set window flags on all of them. Activities enter through
 * addActivity and leave through remove or the finish methods, which take them off the stack before
 * calling finish. exitApp drives shutdown: it finishes every tracked activity, runs registered
 * exit callbacks in the order they were added, kills the app's processes found through
 * ActivityManager, then ends the VM. The single instance comes from ActivityStackHolder.
 */
package galraTo.scopeCal.core.app;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.util.logging.file.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

@SuppressLint("NamingConventionWarning")
public final class ActivityStack {
    /**
     * Tag passed to AppLogger.error when the screen-flag loops fail.
     */
    private static final String TAG = StringDecryptor.decryptRandomPrefixed((byte) -80, new byte[] { (byte)153, (byte)51, (byte)145, (byte)21, (byte)33, (byte)163, (byte)186, (byte)26, (byte)128, (byte)51, (byte)63, (byte)12, (byte)10, (byte)24, (byte)109, (byte)20 }, new byte[] { (byte)169, (byte)67, (byte)46, (byte)12 });
    /**
     * Static, so every instance shares it; the last element is the current activity. Duplicates
     * are allowed, and remove drops only the first match.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();
    /**
     * Insertion-ordered set: a callback added twice runs once, and callbacks run in the order
     * first added.
     */
    private Set<ExitCallback> exitCallbacks = new LinkedHashSet<ExitCallback>();

    /**
     * Package-private so callers outside the package go through getInstance.
     */
    ActivityStack() {
    }

    /**
     * Holder-class idiom: the instance is built when ActivityStackHolder is first initialized,
     * which the JVM does once.
     */
    public static ActivityStack getInstance() {
        return ActivityStackHolder.INSTANCE;
    }

    /**
     * Called only from exitApp, after activities are finished and before processes are killed.
     * Callbacks run on the caller's thread, and an exception from one skips the rest and lands in
     * exitApp's catch.
     */
    private void notifyExitCallbacks() {
        byte[] _common_103 = new byte[] { (byte)217, (byte)55, (byte)248, (byte)82, (byte)135, (byte)177, (byte)94, (byte)142, (byte)28, (byte)7, (byte)63, (byte)45, (byte)13, (byte)199, (byte)60, (byte)172, (byte)129, (byte)163, (byte)123, (byte)252, (byte)231, (byte)46, (byte)224, (byte)118, (byte)86, (byte)104, (byte)17, (byte)64, (byte)127, (byte)168 };
        byte[] _key_102 = new byte[] { (byte)115, (byte)152, (byte)145, (byte)41 };
        AppLogger.verbose(StringDecryptor.decryptWithRandomKey(_key_102, _common_103, (byte) -80));
        for (ExitCallback exitCallback : exitCallbacks) {
            exitCallback.onExit();
        }
    }

    /**
     * Removes before finishing so the stack stops reporting the activity as current while it is
     * still shutting down. Null is ignored.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivities() {
        byte[] _common_107 = new byte[] { (byte)136, (byte)119, (byte)130, (byte)11, (byte)236, (byte)9, (byte)53, (byte)101, (byte)158, (byte)168, (byte)4, (byte)120, (byte)53, (byte)141, (byte)149, (byte)78, (byte)84, (byte)86, (byte)221, (byte)218, (byte)104, (byte)234, (byte)69, (byte)72, (byte)152, (byte)170, (byte)218, (byte)178, (byte)171, (byte)112 };
        byte[] _key_106 = new byte[] { (byte)148, (byte)83, (byte)193, (byte)74 };
        byte prefix_105 = (byte) -80;
        AppLogger.verbose(StringDecryptor.decryptWithRandomAndKey(_key_106, prefix_105, _common_107));
        // Finishes while iterating without removing, then clears once, so the loop never changes
        // the collection under its iterator.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    public void finishActivity(Class<?> cls) {
        // iterate over a copy: finishActivity removes activities from the stack
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            // Exact class match: a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Throws NoSuchElementException when nothing is tracked, unlike currentActivity, which returns
     * null.
     */
    public void finishCurrent() {
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    public void finishOthers(Class<?> cls) {
        // iterate over a copy: finishActivity removes activities from the stack
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            // Finishes every tracked activity whose class is not exactly cls, so instances of cls
            // stay on the stack and subclasses of cls are finished too.
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * Returns the most recently added activity still tracked, or null when the stack is empty.
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        Activity activity = activityStack.lastElement();
        return activity;
    }

    /**
     * Null is skipped; adding the same activity twice leaves two entries.
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    /**
     * Scans from oldest to newest and returns the first exact class match, so the oldest instance
     * wins when several exist.
     */
    public Activity findActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Drops the first occurrence without finishing it, for activities already finishing on their
     * own.
     */
    public void remove(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * Order matters: activities are finished and callbacks told before processes are killed, since
     * nothing runs after the calling process dies. Any exception along the way is logged and the
     * VM exits with -1 instead of 0.
     */
    public void exitApp(Context context) {
        AppLogger.verbose(StringDecryptor.decryptRandomPrefixed((byte) -80, new byte[] { (byte)146, (byte)250, (byte)197, (byte)139, (byte)27, (byte)184, (byte)212, (byte)153, (byte)165, (byte)153, (byte)102, (byte)80, (byte)249, (byte)180, (byte)178, (byte)96, (byte)98, (byte)151, (byte)128, (byte)222, (byte)34, (byte)60, (byte)59, (byte)64, (byte)53, (byte)6, (byte)10, (byte)90, (byte)28, (byte)68 }, new byte[] { (byte)195, (byte)185, (byte)181, (byte)208 }));
        try {
            finishAllActivities();
            notifyExitCallbacks();

            for (int pid : getAppPids(context)) {
                // A pid of 0 is skipped rather than passed to killProcess.
                if (0 == pid) {
                    continue;
                }
                Process.killProcess(pid);
            }

            byte[] _common_119 = new byte[] { (byte)196, (byte)232, (byte)29, (byte)64, (byte)17, (byte)94, (byte)179, (byte)204, (byte)34, (byte)234, (byte)94, (byte)104, (byte)242, (byte)160, (byte)26, (byte)252, (byte)197, (byte)171, (byte)64, (byte)199, (byte)244, (byte)187, (byte)216, (byte)134, (byte)86, (byte)127, (byte)204, (byte)68, (byte)220, (byte)118 };
            byte[] _key_118 = new byte[] { (byte)225, (byte)83, (byte)76, (byte)210 };
            AppLogger.verbose(StringDecryptor.decryptRandomPrefixed((byte) -80, _common_119, _key_118));
            System.exit(0);
        } catch (Exception e) {

            byte[] _common_120 = new byte[] { (byte)201, (byte)154, (byte)193, (byte)185, (byte)91, (byte)227, (byte)201, (byte)44, (byte)163, (byte)181, (byte)232, (byte)203, (byte)247, (byte)66, (byte)75, (byte)122, (byte)45, (byte)128, (byte)90, (byte)98, (byte)59, (byte)188, (byte)114, (byte)66, (byte)16, (byte)156, (byte)201, (byte)191, (byte)103, (byte)255 };
            byte[] _key_121 = new byte[] { (byte)107, (byte)47, (byte)223, (byte)101 };
            AppLogger.verbose(StringDecryptor.decryptWithRandomKey(_key_121, _common_120, (byte) -80), e.getMessage());
            System.exit(-1);
        }
    }

    public void addExitCallback(ExitCallback exitCallback) {
        exitCallbacks.add(exitCallback);
    }

    /**
     * Each flag change is posted to the activity's own UI thread, where window flags must be
     * changed; a failure while posting is logged under TAG and stops the remaining posts.
     */
    public void keepScreenOn() {
        try {
            for (Activity act : activityStack) {
                act.runOnUiThread(new KeepScreenOnTask(this, act));
            }
        }
        catch (Throwable t) {
            AppLogger.error(TAG, t.getMessage());
        }
    }

    /**
     * Mirror of keepScreenOn: posts a ClearKeepScreenOnTask to each tracked activity's UI thread.
     */
    public void clearKeepScreenOn() {
        try {
            for (Activity act : activityStack) {
                act.runOnUiThread(new ClearKeepScreenOnTask(this, act));
            }
        }
        catch (Throwable t) {
            AppLogger.error(TAG, t.getMessage());
        }
    }

    /**
     * Collects pids of running processes whose name equals the package name exactly, so a process
     * with a suffixed name such as "pkg:remote" does not match. Returns an empty list when no
     * process list is available.
     */
    private static List<Integer> getAppPids(Context context) {
        final List<Integer> pids = new ArrayList<Integer>();
        Iterator<ActivityManager.RunningAppProcessInfo> iter = getRunningProcessIterator(context);
        if (iter != null) {
            final String packageName = context.getPackageName();
            while (iter.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = iter.next();
                if (appProcess.processName.equals(packageName)) {
                    pids.add(appProcess.pid);
                }
            }
        }
        return pids;
    }

    /**
     * Returns null when no running processes are reported, so callers must null-check before
     * calling hasNext.
     */
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcessIterator(Context context) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(StringDecryptor
                        .decryptRandomPrefixed((byte) -80,
                                new byte[] { (byte)71, (byte)5, (byte)69, (byte)221, (byte)185, (byte)240,
                                        (byte)222, (byte)178, (byte)174, (byte)62, (byte)213, (byte)240,
                                        (byte)78, (byte)154, (byte)196, (byte)220, (byte)63,
                                        (byte)76 }, new byte[] { (byte)189, (byte)227, (byte)226, (byte)10 }
                        ));
        List<ActivityManager.RunningAppProcessInfo> appProcessList =
                activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, hence both checks.
        if (appProcessList == null || appProcessList.isEmpty()) {
            return null;
        }
        return appProcessList.iterator();
    }
}
