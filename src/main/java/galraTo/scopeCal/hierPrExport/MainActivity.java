package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;

import galraTo.expConstruct.memberConc.arConstructor.AppEventReporter;
import galraTo.expConstruct.memberConc.adEvents.AnalyticsTracker;
import galraTo.expConstruct.memberConc.taskQueue.TaskScheduler;
import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.multSave.texTargetDele.hieFun;
import galraTo.scopeCal.clBusChild.AdModules;
import galraTo.scopeCal.core.app.AppUtils;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;
import calvoLor.enclDirectory.repFieldFile.HostActivity;

/**
 * Activity that passes each lifecycle callback on to the ad modules, analytics and session
 * helpers. When TaskScheduler.isReady() is false, most of these steps are not run directly but
 * queued as a matching task with a delay.
 */
public class MainActivity extends HostActivity {
    /**
     * Read only by onRestart: when it is false, the restart counts as a return from the
     * background, and a record is sent and the modules are restarted.
     */
    boolean appInForeground = false;
    /**
     * True from onStop until the next onRestart, so it marks whether the activity is currently
     * stopped.
     */
    boolean stopped = false;

    /**
     * Called from onStop when the scheduler is ready; otherwise onStop schedules StopModulesTask
     * with a 2000 delay instead.
     */
    final void stopModules() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69));
        AdModules.stopModules();
        smarPerPart.stop();
    }

    /**
     * Any Exception from AdModules.start is caught and only its message is logged, so a failed
     * restart does not propagate into onRestart.
     */
    final void restartModules() {
        try {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]));
            AdModules.start(mulCurFractal.getActivity());
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }
    /**
     * Ends every listed process except the current one, then ends the current one.
     */
    private void killAllProcesses() {
        try {
            // getRunningAppProcesses can return null, and any resulting exception is swallowed by
            // the empty catch, so the self-kill below still runs.
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) getSystemService(StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69))).getRunningAppProcesses()) {
                if (runningAppProcessInfo.pid != Process.myPid()) {
                    Process.killProcess(runningAppProcessInfo.pid);
                }
            }
        } catch (Exception unused) {
        }
        // This sits outside the try and comes last, because nothing in this process runs after it.
        Process.killProcess(Process.myPid());
    }
    /**
     * Consumes only the back key's ACTION_DOWN and returns true, so the default back handling is
     * skipped and the exit dialog is shown instead; every other key event goes to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            AppEventReporter.getInstance().trackDeviceEvent(getApplicationContext(), TAG, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69));
            AppLogger.verbose(TAG, StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]));
            AppUtils.getInstance().showExitDialog(this);
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }
    /**
     * Called once from onCreate, after the result listener is registered.
     */
    public void initTasks() {
        TaskScheduler.schedule(new TrackingSetupTask(this), 1);
        TaskScheduler.schedule(new PostInitTask(this), 40, true, true);

    }
    protected void initConfig() {
        AppEventReporter.getInstance().trackDeviceEvent(getApplicationContext(), StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]), StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69));
        // Reached only through postInit.
        hieFun.initialize(this);
    }
    /**
     * Runs in a fixed order: report the event, run initConfig, attach smarPerPart, then give
     * AdLoader the current wall-clock time in milliseconds as its base.
     */
    protected void postInit() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69));
        AppEventReporter.getInstance().trackDeviceEvent(getApplicationContext(), StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]), StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69));
        initConfig();
        smarPerPart.attach(this);
        AdLoader.setBaseTime(System.currentTimeMillis());
    }
    /**
     * smarPerPart gets the result first, and super is called only when it returns false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!smarPerPart.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * super.onCreate runs before the window is touched. Analytics failures are caught as Throwable
     * so that the rest of the setup still runs.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]));
        super.onCreate(bundle);
        AppEventReporter.getInstance().trackDeviceEvent(getApplicationContext(), StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]), StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]));
        try {
            AnalyticsTracker.onCreate(this);
        } catch (Throwable th) {
            AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]) + th.getMessage());
        }
        componentIterator.startWithActivity(this);
        getWindow().setBackgroundDrawableResource(android.R.color.black);
        mulCurFractal.addActivityResultListener(new ActivityResultHandler());
        initTasks();
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]));
    }
    /**
     * After the modules and smarPerPart are destroyed, killAllProcesses ends the process, so
     * nothing runs after this callback.
     */
    @Override
    protected void onDestroy() {
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]));
        super.onDestroy();
        AdModules.destroyModules();
        smarPerPart.destroy();
        killAllProcesses();
    }

    /**
     * Stores the new intent, so that later getIntent calls return it instead of the launching
     * intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
    /**
     * Pauses the modules at once when the scheduler is ready, or else queues PauseModulesTask with
     * 1010. The analytics and session calls each have their own try, so a failure in one does not
     * skip the other.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]));
        if (TaskScheduler.isReady()) {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]));
            AdModules.pauseModules();
        } else {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]));
            TaskScheduler.schedule(new PauseModulesTask(this), 1010, false);
        }
        try {
            AnalyticsTracker.onPause(this);
        } catch (Throwable th) {
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]) + th.getMessage());
        }
        try {
            componentIterator.stopSession();
        } catch (Throwable th) {
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 69, new byte[0]) + th.getMessage());
        }
    }
    /**
     * Clears stopped. Only when appInForeground is false does it send a record with a null second
     * argument and restart the modules, either directly or through RestartModulesTask with 45.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        AppLogger.verbose(TAG, StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]));
        this.stopped = false;
        if (!this.appInForeground) {
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69), null);
            if (TaskScheduler.isReady()) {
                restartModules();
            } else {
                TaskScheduler.schedule(new RestartModulesTask(this), 45, false, true);
            }
        }
    }
    /**
     * Mirrors onPause: it resumes the modules or queues ResumeModulesTask with 80, then resumes
     * analytics and the session, each guarded by its own try.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69));
        if (TaskScheduler.isReady()) {
            AdModules.resumeModules();
        } else {
            TaskScheduler.schedule(new ResumeModulesTask(this), 80, false, true);
        }
        try {
            AnalyticsTracker.onResume(this);
        } catch (Throwable th) {
            AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]) + th.getMessage());
        }
        try {
            componentIterator.resumeSession();
        } catch (Throwable th) {
            AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]) + th.getMessage());
        }
    }
    /**
     * When the scheduler is ready, both AdModules and smarPerPart start here; otherwise a single
     * StartModulesTask with 60 is queued.
     */
    @Override
    protected void onStart() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]));
        super.onStart();
        if (TaskScheduler.isReady()) {
            AdModules.startModules();
            smarPerPart.start();
        } else {
            TaskScheduler.schedule(new StartModulesTask(this), 60, false, true);
        }
    }

    @Override
    protected void onStop() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[0], new byte[0]));
        super.onStop();
        // Set before the check is posted, so the check sees true unless onRestart runs within the
        // 200 ms.
        this.stopped = true;
        // shortly after stopping, check whether the app is still in the foreground
        new Handler().postDelayed(new ForegroundCheckTask(this), 200);
        if (TaskScheduler.isReady()) {
            stopModules();
        } else {
            TaskScheduler.schedule(new StopModulesTask(this), 2000, false);
        }
    }
    /**
     * Computed once when the class is initialised and shared by every log and report call in this
     * class.
     */
    private static final String TAG = StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 69);
}
