/*
 * Java side of a native bridge: static entry points push mediation metadata strings and trigger
 * native work against the current activity. initialize registers a MediationEventForwarder, logs
 * the activity, then queues the session id and ad unit id from AppSettings. Each metadata setter
 * wraps its string in a task and routes it through postToActivity, which waits DELAY_MS on the
 * main looper and then hands the task to the activity's UI thread. debugNetRand instead queues
 * BuildArcTask through runWhenActive. Each path skips its task when mulCurFractal returns no
 * activity.
 */
package galraTo.multSave.texTargetDele;

import ads.mediation.ActivityHooks;
import ads.mediation.MediationState;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import galraTo.expConstruct.memberConc.AppSettings;
import app.util.logging.file.AppLogger;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

// Native bridge exposed to JNI.
public class hieFun {

  /**
   * Milliseconds postToActivity waits on the main looper before dispatching to the activity's UI
   * thread.
   */
  private static final int DELAY_MS = 50;
  private static final int CODE_DIALOG = 101;
  private static final int CODE_RETRY = 102;

  public static final int LEVEL_DEBUG = 1;
  public static final int LEVEL_WARN = 2;

  static final String logTag;

  static {
    logTag = "";
  }

  // Diagnostic/dialog
  static int retryCount;
  static String titleText = "";
  static String confirmLabel = "";
  static String pendingTag = "";

  /**
   * Shows a single-button alert on the current activity. If there is none, it logs and shows
   * nothing.
   */
  private static void showDialog(String message, DialogInterface.OnClickListener listener) {
    AppLogger.error(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -104, new byte[]{}));
    Activity activity = mulCurFractal.getActivity();
    if (activity == null) {
      AppLogger.error(logTag, StringDecryptor.decryptRandomPrefixed((byte) -104, new byte[]{}, new byte[]{}));
      return;
    }
    Dialog dialog =
        new AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(confirmLabel, listener)
            .create();
    // Both flags are cleared so back presses and outside touches cannot close it, leaving the
    // positive button as the only user exit.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  private static void showMessage(String message) {
    // The no-op listener means the button does nothing beyond the dialog's own dismissal.
    showDialog(message, new NoOpClickListener());
  }

  static void runSafely(Runnable runnable) {
    // Same activity check as runWhenActive, with no delay and no UI-thread hop added here.
    runWhenActive(runnable);
  }

  // ---- JNI-exposed API ----

  @SuppressLint("NamingConventionWarning")
  // Native handler for mediation events.
  static native void meDial(String s, int levelDebug, String imp);

  // Lifecycle
  public static void initialize(Activity activity) {
    AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -104), StringDecryptor.decryptRandomPrefixed((byte) -104, new byte[]{}, new byte[]{}));
    // The listener is registered first. The session id reaches MediationState only later, once the
    // delayed UI task runs.
    MediationState.setListener(new MediationEventForwarder());
    ActivityHooks.logActivityEvent(activity);
    defineSymbLase(AppSettings.getSessionId());
    controlEva(AppSettings.getAdUnitId());
  }

  public static void conEnc(String message) {
    postToActivity(new CreativeIdTask(message));
  }

  public static void controlEva(String message) {
    postToActivity(new AdUnitIdTask(message));
  }

  public static void debugNetRand() {
    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -104, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -104, new byte[]{}, new byte[]{}));
    // Returns without queuing anything when ActivityHooks reports no support.
    if (!ActivityHooks.isSupported()) return;
    runWhenActive(new BuildArcTask());
  }

  // Metadata setters
  public static void defineSymbLase(String message) {
    postToActivity(new SessionIdTask(message));
  }

  public static void directiveIdenFormal(String message) {
    postToActivity(new ErrorMessageTask(message));
  }

  public static void dotBac(String message) {
    postToActivity(new NetworkNameTask(message));
  }

  // UI utils
  private static void postToActivity(Runnable runnable) {
    // The activity is captured now, so the task later runs against this instance even if the
    // current activity changes during the delay.
    Activity activity = mulCurFractal.getActivity();
    if (activity == null) {
      AppLogger.error(logTag, StringDecryptor.decryptRandomPrefixed((byte) -104, new byte[]{}, new byte[]{}));
      return;
    }
    // Two hops: the handler waits DELAY_MS, then UiThreadTask calls runOnUiThread, where a null
    // runnable is skipped.
    new Handler(Looper.getMainLooper()).postDelayed(new UiThreadTask(activity, runnable), DELAY_MS);
  }

  /** Posts a task to the current activity if active. */
  private static void runWhenActive(Runnable runnable) {
    // Unlike postToActivity, a missing activity is not logged and no delay is added. Scheduling is
    // left to mulCurFractal.postRunnable.
    if (mulCurFractal.getActivity() == null) return;
    mulCurFractal.postRunnable(runnable);
  }

  // Native hook run from debugNetRand.
  @SuppressLint("NamingConventionWarning")
  static native void buildArcOperation();
}
