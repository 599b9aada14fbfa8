/*
 * Keeps static splash state for one current Activity and builds one of three splash forms inside a
 * FrameLayout: an info text screen, a logo screen, or a spinner that can instead play a frame
 * animation. The form is chosen from AppSettings values read under keys produced by
 * StringDecryptor. showSplash picks the form, and each show method either adds views with a fade
 * or rotate animation or calls dismissListener.onDone at once; hideSplash, resumeFade,
 * fadeOutSplash, fadeView and removeSpinner later take the views away. onCreate must run first: it
 * sets currentActivity and the UI runner, and most other methods return early or return false
 * while currentActivity is null. The remaining methods forward lifecycle events to other modules
 * and queue vibration, clipboard, image and launch tasks on the UI thread.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import galraTo.expConstruct.memberConc.associativeCachSmart.OrientationController;
import galraTo.expConstruct.memberConc.util.ActivityLifecycle;
import galraTo.expConstruct.memberConc.memoryMonitor.PerfLogger;
import galraTo.expConstruct.memberConc.res.ColorIds;
import galraTo.expConstruct.memberConc.priRepresentPartial.handlerEquivalent;
import galraTo.expConstruct.memberConc.proProcedureGenerate.ideInstance;
import app.util.logging.file.DimensionUtil;
import app.util.logging.file.StringUtils;
import app.util.logging.file.AppLogger;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * <P>Helper class</P>
 * 1. Creates the splash screen
 */

public class checkEx {

    static boolean splashActive;

    /**
     * <P>Whether the loading animation is still to be shown</P>
     */
    protected static boolean firstShowPending;

    /**
     * <P>Log tag</P>
     */
    private static final String logTag = StringDecryptor.decryptWithRandomKey(new byte[]{},
            new byte[]{}, (byte) -120);

    /**
     * vibrateOnce uses this duration for any type other than 0; type 0 gets shortVibrationMs
     * instead.
     */
    private static final int longVibrationMs = 200;

    /**
     * Package-visible wrapper that passes both arguments unchanged to the native
     * slotResolveNative.
     */
    static void slotResolve(String detail, int level) {
        slotResolveNative(detail, level);
    }

    static native void slotResolveNative(String detail, int level);

    static native void overheadFunctionalityCl(String tag, String detail, int level);

    @SuppressLint("NamingConventionWarning")
    static native void driverDefine(String clipboardText);

    static native void basOpeRe(String tag, String detail);

    /**
     * Set by showSplash. Each show method calls its onDone when it decides to show nothing, so it
     * must be set before showLogo, showInfoText or showSpinner are called on their own; a null
     * listener there throws inside the try block and is only logged.
     */
    static CompletionListener dismissListener;

    /**
     * Stays empty until initStorage runs. It then holds the app's internal files directory, and is
     * replaced by the per-package user path once that directory exists or has been created.
     */
    private static String filesPath = "";

    private static boolean loading = false;

    /**
     * Set in onCreate to the path separator followed by AppSettings.getCacheFolderName(), so it is
     * a relative segment such as "/" plus the folder name; it is empty before onCreate.
     */
    @SuppressLint("NamingConventionWarning")
    public static String cachePath = "";

    /**
     * Posts HideSplashRunnable on the main looper of currentActivity after
     * readHideDelayMs(remainingMs), so a numeric setting, when present, replaces the delay passed
     * to hideSplash. Needs a non-null currentActivity; hideSplash checks this before calling here.
     */
    private static void scheduleHide() {

        // A Handler on the main looper makes the hide run on the UI thread even when hideSplash is
        // called from another thread.
        Handler handler = new Handler(currentActivity.getMainLooper());

        int delayMs = readHideDelayMs(remainingMs);

        Runnable runnable = new HideSplashRunnable();

        handler.postDelayed(runnable, delayMs);
    }

    /**
     * <P>Whether enabled</P>
     */
    private static boolean enabled = true;

    /**
     * Builds an Intent whose action is a string from StringDecryptor, sets the URL as its data and
     * starts it from the current Activity. Returns false when no Activity is set or when
     * startActivity throws, for example when nothing can handle the Intent; the message is then
     * logged after a decrypted prefix. Returns true only once startActivity has returned.
     */
    public static boolean openUrl(String url) {

        Activity activity = getActivity();
        if (activity == null) {
            return false;
        } else {
            try {
                Intent intent = new Intent(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120,
                        new byte[]{}));
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                AppLogger.error(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120,
                        new byte[]{}) + e.getMessage());
                return false;
            }
            return true;
        }

    }

    /**
     * <P>The internal storage path</P>
     * @return path the path
     */
    public static String getFilesPath() {
        return filesPath;
    }


    /**
     * Gates the info text and logo forms in showSplash and fadeOutSplash; while false, showSplash
     * falls back to the spinner and fadeOutSplash goes straight to removeSpinner.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        checkEx.enabled = enabled;
    }

    /**
     * Works out how long it is until the next boundary of the repeating vibration pattern, so a
     * change of repeat mode lines up with the pattern's rhythm, then queues DelayedVibrationTask
     * with that delay. Example: patternStartTime 10000, patternMs 400 and now 11000 give elapsed
     * 1000 and 2 completed intervals, so the next boundary is 10000 + 3 * 400 = 11200 and the
     * delay is about 200 ms.
     */
    @SuppressLint("NamingConventionWarning")
    public static void updateTiming(boolean repeat) {
        long now = System.currentTimeMillis();

        long elapsedTime = now - patternStartTime;

        // When patternMs is 0 or negative no interval can be computed; the delay stays 0 and the
        // division below is never reached.
        long nextDelay = 0;
        long interval = patternMs;
        if (interval > 0) {
            long completedIntervals = elapsedTime / interval;
            long nextScheduledTime = patternStartTime + (completedIntervals + 1) * interval;
            // The clock is read again here, so the delay also subtracts the few milliseconds spent
            // since now was taken.
            nextDelay = nextScheduledTime - System.currentTimeMillis();
        }

        // Only keep the delay while a state is active or the first interval has not passed yet
        if (vibrationRepeat == -1 && elapsedTime > patternMs) {
            nextDelay = 0;
        }

        // Updated only after the check above, so that check sees the mode left by the previous
        // call. 0 marks repeating and -1 a single pass, the same encoding vibrateRepeat uses.
        vibrationRepeat = repeat ? 0 : -1;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        } else {
            activity.runOnUiThread(new DelayedVibrationTask(activity, repeat, nextDelay));
        }
    }

    /**
     * <P>The current Activity</P>
     */
    private static Activity currentActivity = null;

    /**
     * <P>Gets the current Activity</P>
     * @return the current Activity, null when not set
     */
    public static Activity getActivity() {
        // Logs an error on every call made while no Activity is set and still returns null, so
        // every caller must check the result.
        if (currentActivity == null) {
            AppLogger.error(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120,
                    new byte[]{}, new byte[]{}));
        }
        return currentActivity;
    }

    public static void clearState() {
    }

    /**
     * Returning true only means SaveImageRunnable was queued on the UI thread, not that an image
     * was saved; false is returned only when no Activity is set.
     */
    public static boolean saveImage(String url) {

        Activity activity = getActivity();

        if (activity == null) {
            return false;
        } else {
            activity.runOnUiThread(new SaveImageRunnable(activity, url));
            return true;
        }

    }

    /**
     * As with saveImage, true means ClipboardCopier was queued on the UI thread; the copy happens
     * later on that thread.
     */
    public static boolean copyToClipboard(String text) {

        Activity activity = getActivity();

        if (activity == null) {
            return false;
        } else {
            activity.runOnUiThread(new ClipboardCopier(activity, text));
            return true;
        }

    }

    /**
     * <P>Lists the entries of an assets folder or a file directory</P>
     */
    @SuppressLint("NamingConventionWarning")
    public static String listEntries(String path) {
        // Returns entry names joined by a string from StringDecryptor, with none after the last
        // name. If the path contains a decrypted marker, the marker is stripped and the rest names
        // an asset folder; a remainder equal to another decrypted string lists the assets root.
        // Any other path is listed as a file-system directory. An empty or null path, a missing
        // directory or any exception yields "".
        String entries = "";
        if (TextUtils.isEmpty(path)) {
            return entries;
        }
        try {
            // Compares the last character with a decrypted string and drops exactly one trailing
            // character when they match, before the path is inspected further.
            String lastChar = path.trim().substring((path.length() - 1), (path.length()));
            if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}).equals(lastChar)) {
                path = path.substring(0, (path.length() - 1));
            }
            if (path.contains(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{},
                    new byte[]{}))) {
                AssetManager assets = getActivity().getResources().getAssets();
                // replaceAll reads its first argument as a regular expression and removes every
                // match, not just the first one.
                String assetPath = path.replaceAll(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{},
                        new byte[]{}), "");
                if (StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{},
                        new byte[]{}).equals(assetPath)) {
                    String[] filenames = assets.list("");
                    // The separator is appended only when i is not the last index, so three names
                    // a, b and c give a, sep, b, sep, c.
                    for (int i = 0; i < filenames.length; i++) {
                        entries = entries + filenames[i];
                        if (i != filenames.length - 1) {
                            entries = entries + StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{},
                                    new byte[]{});
                        }
                    }
                } else {
                    String[] filenames = assets.list(assetPath);
                    for (int i = 0; i < filenames.length; i++) {
                        entries = entries + filenames[i];
                        if (i != filenames.length - 1) {
                            entries = entries + StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{},
                                    new byte[]{});
                        }
                    }
                }

            } else {
                File file = new File(path);
                if (file.exists()) {
                    // For an existing path that is not a directory, File.list returns null; the
                    // loop then throws, and the catch leaves entries as "".
                    String[] filenames = file.list();
                    for (int i = 0; i < filenames.length; i++) {
                        entries = entries + filenames[i];
                        if (i != filenames.length - 1) {
                            entries = entries + StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{},
                                    new byte[]{});
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
        return entries;
    }



    /**
     * True only means ClipboardReadTask was queued; the clipboard contents are handled by that
     * task and are not returned here.
     */
    public static boolean readClipboard() {

        Activity activity = getActivity();
        if (activity == null) {
            return false;
        } else {
            activity.runOnUiThread(new ClipboardReadTask(activity));
            return true;
        }
    }

    /**
     * Queues ActionRunnable for any action while an Activity exists, then returns whether the
     * action equals one of the decrypted strings compared below. An action outside that set is
     * still queued, but the method returns false for it.
     */
    public static boolean dispatchAction(String action) {

        Activity activity = getActivity();
        if (activity == null) {
            return false;
        } else {
            activity.runOnUiThread(new ActionRunnable(action));

            return (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120).equals(action)
                    || StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}).equals(action)
                    || StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}).equals(action)
                    || StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120).equals(action))
                    || StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}).equals(action)
                    || StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}).equals(action);
        }
    }

    /**
     * Passes the result unchanged to ideInstance.handleActivityResult; this class keeps no state
     * of its own about it.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {

        ideInstance.handleActivityResult(requestCode, resultCode, data);

    }

    /**
     * Forwards to OrientationController and then ActivityLifecycle. When two settings both equal
     * the decrypted values compared here, it also cancels the animation on currentView, which is
     * whichever view the latest splash form stored there.
     */
    public static void onPause(Activity activity) {
        OrientationController.onPause(activity);
        ActivityLifecycle.onPause(activity);
        if (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)
                .equals(AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)))
                && StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)
                .equals(AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{})))) {
            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().cancel();
            }
        }
    }

    /**
     * Uses the same setting check as onPause. Animation.start restarts the animation from its
     * beginning at the next frame rather than from where onPause cancelled it.
     */
    public static void onResume(Activity activity) {
        OrientationController.onResume(activity);
        ActivityLifecycle.onResume(activity);
        if (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)
                .equals(AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)))
                && StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)
                .equals(AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{})))) {
            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().start();
            }
        }
    }

    /**
     * Clears the running flag that onCreate set in AppSettings; currentActivity is left unchanged
     * here.
     */
    public static void onDestroy(Activity activity) {
        PerfLogger.onDestroy();
        AppSettings.setRunning(false);
    }

    /**
     * <P>Sets the current Activity and starts the modules</P>
     */
    public static void onCreate(Activity activity, Bundle bundle) {
        // The order matters: currentActivity and the UI runner are set before the modules start,
        // so their calls to getActivity or runOnUi find them. AppLogger.init receives a setting
        // value, and getSignatureHash runs here for its logging.
        AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}));
        currentActivity = activity;
        // The method reference routes runOnUi through Activity.runOnUiThread, which runs the task
        // at once when called on the UI thread and posts it otherwise.
        setUiRunner(activity::runOnUiThread);
        cachePath = File.separator + AppSettings.getCacheFolderName();
        AppLogger.verbose(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{},
                new byte[]{}) + currentActivity);
        AppLogger.init(activity,
                AppSettings.getSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{})));
        ActivityLifecycle.onCreate(activity, bundle);
        OrientationController.onCreate(activity, bundle);
        getSignatureHash(activity);
        AppSettings.setRunning(true);
        handlerEquivalent.onActivityCreated(activity, bundle);
        PerfLogger.onCreate(activity, bundle);
    }

    /**
     * -1 until vibrateRepeat or updateTiming sets 0 for repeating. updateTiming reads the previous
     * value to decide whether to keep its computed delay.
     */
    static int vibrationRepeat = -1;

    /**
     * The mode is recorded before the Activity check, so the state changes even when no Activity
     * is set and no VibrateWithRepeatTask is queued.
     */
    @SuppressLint("NamingConventionWarning")
    public static void vibrateRepeat(boolean repeat) {
        vibrationRepeat = (repeat ? 0 : -1);

        Activity activity = getActivity();
        if (activity == null) {
            return;
        } else {
            activity.runOnUiThread(new VibrateWithRepeatTask(activity, repeat));
        }

    }

    /**
     * Read by hideSplash and fadeOutSplash. Until it is true, a hide request for the text or logo
     * form only records the request time, and fadeOutSplash fades nothing for those forms.
     */
    static boolean fadeInDone;

    /**
     * Shared by all three forms. showSplash or showSpinner creates it, the show methods add it
     * behind their content, and removeSpinner or the no-show paths set it back to null.
     */
    protected static ImageView backgroundView = null;

    protected static ImageView imageView = null;

    protected static ImageView spinnerView = null;

    protected static TextView titleView = null;

    static LinearLayout infoContainer;

    /**
     * Only stored by setRootLayout and returned by getRootLayout; no method here adds views to it.
     */
    private static RelativeLayout rootLayout;

    /**
     * The FrameLayout last given to showSplash. fadeOutSplash fades or removes views in it.
     */
    static FrameLayout container = null;

    /**
     * <P>Splash fade-in duration</P>
     */
    private static int fadeInMs = 3000;

    /**
     * <P>Splash fade-out duration</P>
     */
    private static int fadeOutMs = 500;

    /**
     * <P>How long it is shown</P>
     */
    private static int displayMs = 1500;

    /**
     * <P>Milliseconds left before closing</P>
     */
    private static int remainingMs = 500;

    /**
     * volatile, so a write on one thread is seen by reads on another thread without locking.
     */
    public static volatile boolean ready = false;

    /**
     * <P>Whether the loading animation was started</P>
     */
    private static boolean spinnerStarted = false;

    /**
     * <P>Runs the UI tasks</P>
     */
    private static TaskExecutor uiRunner;

    /**
     * <P>When the hide was requested</P>
     */
    private static long hideRequestTime;

    /**
     * <P>Whether this is the first load</P>
     */
    protected static boolean firstLoad;

    /**
     * The view whose animation onPause cancels and onResume restarts: spinnerView, titleView or
     * imageView, depending on the form showSplash chose.
     */
    public static View currentView;

    /**
     * Raw list with no element type; resetAll sets it to null.
     */
    static ArrayList vibrationPattern;

    protected static ImageView logoView;

    /**
     * Set by resumeFade to the time at which it ran.
     */
    private static long lastTimeStamp;

    /**
     * Set by each hideSplash call; resumeFade fades the view only when it is true.
     */
    private static boolean fadeRequested = false;

    static ReadyCallback callback;

    private static boolean visible = false;


    public static boolean isVisible() {
        return visible;
    }

    public static boolean isFadeRequested() {
        return fadeRequested;
    }

    public static ReadyCallback getCallback() {
        return callback;
    }

    /**
     * displayMs is stored as given. fadeInMs is only the default that readFadeMs falls back to
     * when its setting is empty or not a number.
     */
    public static void setDurations(int fadeInMs, int displayMs) {
        checkEx.fadeInMs = fadeInMs;
        checkEx.displayMs = displayMs;
    }

    /**
     * Same as logMessageWithLevel with level 0.
     */
    public static void logMessage(String detail) {
        logMessageWithLevel(detail, 0);
    }

    /**
     * Goes through runOnUi, so the message is dropped without notice if onCreate has not yet set
     * the UI runner.
     */
    public static void logMessageWithLevel(String detail, int level) {

        runOnUi(new LogMessageTask(detail, level));
    }

    public static void logMessage(String tag, String detail) {

        runOnUi(new TaggedLogMessageTask(tag, detail));
    }

    /**
     * Identical to the two-argument logMessage; it adds nothing of its own.
     */
    public static void logPair(String tag, String detail) {
        logMessage(tag, detail);
    }

    public static void logMessageWithLevel(String tag, String detail, int level) {

        runOnUi(new TaggedLevelLogMessageTask(tag, detail, level));
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void cancelVibration() {

        // The cancel runs later, on the UI thread, in CancelVibrationTask; with no Activity
        // nothing is queued.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        } else {
            activity.runOnUiThread(new CancelVibrationTask(activity));
        }
    }

    /**
     * <P>Sets the root layout</P>
     * @param rootLayout the root layout
     */
    public static void setRootLayout(RelativeLayout rootLayout) {
        checkEx.rootLayout = rootLayout;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void setVisible(boolean visible) {
        checkEx.visible = visible;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void resetAll() {

        // Pattern fields are cleared at once on the calling thread, while the vibration itself
        // stops only when CancelVibrationTask runs, and only if an Activity is set.
        vibrationPattern = null;
        pendingPauseMs = 0;
        patternClosed = false;

        cancelVibration();
    }

    /**
     * <P>Shows the logo screen</P>
     */
    public static void showLogo(FrameLayout container) {

        // Returns without calling dismissListener, so when no Activity is set the splash flow
        // neither shows anything nor reports that it is done.
        if (currentActivity == null) {
            return;
        }

        try {
            AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}));

            // A resource id of 0 means no logo was found. That case takes the same path as a later
            // load: the views are cleared and onDone is called at once.
            final int resID = ImageViewHelper.getLogoId(currentActivity);

            // showSplash sets firstLoad to true and this branch clears it, so the logo is added
            // and animated at most once per showSplash call.
            if (resID == 0 || !firstLoad) {
                AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                imageView = null;
                backgroundView = null;

                dismissListener.onDone();
            } else {
                firstLoad = false;

                AppLogger.verbose(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + resID);

                // Fading from 1.0 to 0.3 with fillAfter keeps the logo at 30% opacity afterwards;
                // fadeView starts its fade-out at 0.3, so the hand-over shows no jump.
                Animation anim = new AlphaAnimation(1.0f, 0.3f);
                // readFadeMs lets a setting replace fadeInMs; a setting of "2000" gives 2000 ms,
                // and an empty setting keeps the 3000 ms default.
                anim.setDuration(readFadeMs(fadeInMs));
                anim.setFillAfter(true);
                anim.setAnimationListener(new LogoAnimationListener(container));

                String backgroundColor = AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                // A colour string that Color.parseColor cannot read throws
                // IllegalArgumentException; the catch below logs it and no views are added.
                if (!backgroundColor.isEmpty()) {
                    backgroundView.setBackgroundColor(Color.parseColor(backgroundColor));
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ColorIds.splashBackground));
                }

                Drawable drawable = ContextCompat.getDrawable(currentActivity, resID);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setAnimation(anim);

                // The background is added before the image, and later FrameLayout children draw on
                // top, so the logo appears over the background.
                container.addView(backgroundView);
                container.addView(imageView);
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());

            // The same message is logged a second time under a different, decrypted tag.
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), e.getMessage());

        }

    }

    /**
     * <P>Shows the info text screen</P>
     */
    @SuppressLint("StringFormatInvalid")
    public static void showInfoText(FrameLayout container) {

        // As in showLogo, with no Activity the method returns without calling dismissListener.
        if (currentActivity == null) {
            return;
        }

        try {
            AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));

            // firstLoad gates this screen exactly as it does the logo, so the text is built once
            // per showSplash call.
            if (firstLoad) {
                firstLoad = false;
                AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));

                // 1.0 to 0.5 with fillAfter leaves the text at half opacity, which is where
                // fadeView's TextView fade-out starts.
                Animation anim = new AlphaAnimation(1.0f, 0.5f);
                anim.setDuration(readFadeMs(fadeInMs));
                anim.setFillAfter(true);
                anim.setAnimationListener(new InfoTextAnimationListener(container));

                String backgroundColor = AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                if (!backgroundColor.isEmpty()) {
                    backgroundView.setBackgroundColor(Color.parseColor(backgroundColor));
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ColorIds.splashBackground));
                }

                String titleInfo = AppSettings.getSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}), currentActivity);
                String hackInfo = AppSettings.getSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}), currentActivity);
                String normalInfo = AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), currentActivity);

                // The decrypted prefix is added only when there is normal info, so an empty value
                // stays empty in the formatted text.
                if (!TextUtils.isEmpty(normalInfo)) {
                    normalInfo = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + normalInfo;
                }

                // the logo image view
                String logoPicName = AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));

                // A logo view is built only for a non-blank picture name;
                // ImageViewHelper.loadNamedImage fills it from that name.
                if (!StringUtils.isBlank(logoPicName)) {
                    logoView = new ImageView(currentActivity);
                    logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageViewHelper.loadNamedImage(logoPicName, logoView);
                }

                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setTextColor(Color.WHITE);
                titleView.setGravity(Gravity.CENTER);
                titleView.setAnimation(anim);

                // Both dimensions start as WRAP_CONTENT; when a logo exists, the height is
                // replaced below according to orientation.
                LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                infoContainer.setGravity(Gravity.CENTER);
                infoContainer.setOrientation(LinearLayout.VERTICAL);

                // Landscape and portrait read different format settings, but both receive the same
                // three arguments in the order title, hack info, normal info. The logo is 60 dp
                // high in landscape and 80 dp in portrait.
                if (currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    String text = String.format(AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120,
                            new byte[]{}, new byte[]{})), titleInfo, hackInfo, normalInfo);
                    titleView.setText(text);

                    if (logoView != null) {
                        logoParams.height = DimensionUtil.dpToPx(currentActivity, 60f);
                    }
                } else {
                    String text = String.format(AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{},
                            (byte) -120)), titleInfo, hackInfo, normalInfo);
                    titleView.setText(text);

                    if (logoView != null) {
                        logoParams.height = DimensionUtil.dpToPx(currentActivity, 80f);
                    }
                }


                // In a vertical LinearLayout children stack in the order they are added, so the
                // logo sits above the text.
                if (logoView != null) {
                    infoContainer.addView(logoView, logoParams);
                }
                infoContainer.addView(titleView);

                container.addView(backgroundView);
                // The background goes in first so it sits behind the info container, which fills
                // the whole container.
                container.addView(infoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                // Views are cleared and onDone is called at once because this is not the first
                // load of the current showSplash call.
                titleView = null;
                backgroundView = null;

                dismissListener.onDone();
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * Returns the integer in the fade setting, or defaultMs when the setting is empty or not a
     * number. Example: "abc" throws NumberFormatException, which is caught, so defaultMs is
     * returned; a negative number such as "-5" is returned unchanged.
     */
    public static int readFadeMs(int defaultMs) {
        int fadeMs;
        String setting = AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
        try {
            if (!TextUtils.isEmpty(setting)) {
                fadeMs = Integer.valueOf(setting);
            } else {
                fadeMs = defaultMs;
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
            fadeMs = defaultMs;
        }
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + fadeMs);
        return fadeMs;
    }

    /**
     * The parameter is reused as the result, so an empty or unreadable setting returns the value
     * passed in. resumeFade calls this twice and gets the same answer both times while the setting
     * is unchanged.
     */
    public static int readHideDelayMs(int delayMs) {
        String setting = AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
        try {
            if (!TextUtils.isEmpty(setting)) {
                delayMs = Integer.valueOf(setting);
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120) + delayMs);
        return delayMs;
    }

    /**
     * <P>Sets the current activity</P>
     * @param activity action
     */
    public static void setActivity(Activity activity) {
        // Replaces the Activity without starting any of the modules that onCreate starts.
        currentActivity = activity;
    }

    public static boolean isLoading() {
        return loading;
    }

    public static void setCallback(ReadyCallback callback) {
        checkEx.callback = callback;
    }

    public static void setLoading(boolean loading) {
        checkEx.loading = loading;
    }

   public static void removeSpinner(FrameLayout container) {

       // Does nothing unless both the container and spinnerView are non-null; the background is
       // removed only in that case. The animation is cancelled before the view is removed, and
       // both references are set to null, so a second call does nothing.
       try {
           if (container != null && spinnerView != null) {
               AppLogger.verbose(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
               if (spinnerView.getAnimation() != null) {
                   spinnerView.getAnimation().cancel();
               }
               container.removeView(spinnerView);
               if (backgroundView != null) {
                   container.removeView(backgroundView);
               }
               container.invalidate();
               spinnerView = null;
               backgroundView = null;
           }
       } catch (Exception e) {
           AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), e.getMessage());
       }
   }

    public static void showSpinner(FrameLayout container) {

        // Returns without calling dismissListener when no Activity is set.
        if (currentActivity == null) {
            return;
        }

        // currentView gets the new view before the resource checks, so it keeps referring to this
        // view even when spinnerView is set back to null below.
        currentView = spinnerView = new ImageView(currentActivity);

        firstShowPending = true;

        // Set even when no drawable is found, which makes hideSplash schedule the hide directly
        // instead of waiting for fadeInDone.
        spinnerStarted = true;
        try {
            Resources res = currentActivity.getResources();

            backgroundView = new ImageView(currentActivity);

            final int resID;

            final String showStyle = AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
            // The comparison ignores case. A match selects the frame-animation style, in which the
            // first frame name decides whether any drawable exists.
            if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}).equalsIgnoreCase(showStyle)) {
                AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
                String imagePath = AppSettings.getSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}));
                AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120) + imagePath);
                if (imagePath != null && !"".equals(imagePath)) {
                    // split reads its argument as a regular expression; only the first piece is
                    // used here to check that a frame resource exists.
                    String[] frames = imagePath.split(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
                    if (frames.length > 0) {
                        // getIdentifier returns 0 for an unknown name, which leads to the no-show
                        // path below.
                        resID = res.getIdentifier(frames[0], StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), currentActivity.getPackageName());
                    } else {
                        resID = 0;
                    }
                } else {
                    resID = 0;
                }
            } else {
                AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                resID = ImageViewHelper.getDefaultSpinnerId();
            }

            AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120) + resID + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120) + firstShowPending);
            // A resource id of 0 drops the spinner and calls onDone at once, so the caller's flow
            // continues with nothing shown.
            if (resID == 0 || !firstShowPending) {
                AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                spinnerView = null;

                dismissListener.onDone();
            } else {
                firstShowPending = false;
                AppLogger.verbose(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + resID);
                Animation rotation;
                if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}).equalsIgnoreCase(showStyle)) {
                    // the frame animation style does not rotate
                    rotation = new RotateAnimation(0.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                } else {
                    // One full turn every 1000 ms with a linear interpolator, repeated without
                    // end, pivoting on the view's centre (0.5, 0.5).
                    rotation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                }
                Drawable drawable = ContextCompat.getDrawable(currentActivity, resID);
                if (drawable != null) {
                    spinnerView.setImageDrawable(drawable);
                }
                backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, ColorIds.splashBackground));
                rotation.setInterpolator(new LinearInterpolator());
                rotation.setDuration(1000);
                rotation.setRepeatCount(Animation.INFINITE);
                rotation.setAnimationListener(new SpinnerAnimationListener());

                spinnerView.setAdjustViewBounds(true);
                spinnerView.setAnimation(rotation);

                // Only the plain spinner gets the background behind it and CENTER scaling; the
                // frame style instead stretches its frames with FIT_XY.
                if (!StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}).equalsIgnoreCase(showStyle)) {

                    container.addView(backgroundView);

                    spinnerView.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    spinnerView.setScaleType(ImageView.ScaleType.FIT_XY);

                    AnimationDrawable animationDrawable = new AnimationDrawable();
                    // Stays 0 when the interval setting is empty or not a number, so each frame is
                    // then added with a 0 ms duration.
                    int frameMs = 0;
                    String frameInterval = AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                    try {
                        if (frameInterval != null && !"".equals(frameInterval)) {
                            frameMs = Integer.parseInt(frameInterval);
                        }
                    } catch (Exception e) {
                        AppLogger.error(logTag, e.getMessage());
                    }

                    List<Integer> frameIds = new ArrayList<>();
                    // the animation frames
                    String frameNames = AppSettings.getSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}));

                    if (frameNames != null && !"".equals(frameNames)) {
                        String[] names = frameNames.split(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
                        for (String name : names) {
                            // An unknown name adds id 0 to the list; getDrawable below then throws
                            // Resources.NotFoundException, the outer catch logs it and the spinner
                            // is never added.
                            frameIds.add(res.getIdentifier(name, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), currentActivity.getPackageName()));
                        }


                    }

                    for (int i = 0; i < frameIds.size(); i++) {
                        Drawable frame = currentActivity.getResources().getDrawable(frameIds.get(i), null);
                        // Before layout, getWidth and getHeight return 0, so these bounds are
                        // 0,0,0,0 when set here.
                        frame.setBounds(0, 0, spinnerView.getWidth(), spinnerView.getHeight());
                        animationDrawable.addFrame(frame, frameMs);
                    }

                    AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + frameIds.size());

                    spinnerView.setImageDrawable(animationDrawable);

                    // AnimationStarter receives the drawable and is called on each global layout
                    // pass of spinnerView's view tree.
                    spinnerView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStarter(animationDrawable));

                }


                // Added last, so the spinner draws above the background added earlier.
                container.addView(spinnerView);
            }
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), e.getMessage());
        }
    }


    /**
     * <P>Shows the splash screen</P>
     *
     * @param completionListener told when the splash is done
     */
    public static void showSplash(FrameLayout container, CompletionListener completionListener) {

        // Returns before storing the listener or the container, so nothing is shown and nothing is
        // reported when no Activity is set.
        if (currentActivity == null) {
            return;
        }

        // The listener, firstLoad and container are set before any show method runs, because those
        // methods read them.
        dismissListener = completionListener;
        firstLoad = true;
        checkEx.container = container;


        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)
                + AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120))
                + StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{})
                + AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}))
        );

        // The order of checks sets precedence: frame style first, then text, then logo, and the
        // plain spinner otherwise. The text and logo branches also require isEnabled.
        final String showStyle = AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));

        if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}).equalsIgnoreCase(showStyle)) {
            showSpinner(container);
        } else if (isEnabled() && StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120).equals(AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{})))) {
            // Views are created here rather than in showInfoText, so showInfoText expects
            // showSplash to have run first.
            titleView = new TextView(currentActivity);
            backgroundView = new ImageView(currentActivity);
            infoContainer = new LinearLayout(currentActivity);
            currentView = titleView;
            showInfoText(container);
        } else if (isEnabled() && StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120).equals(AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)))) {
            imageView = new ImageView(currentActivity);
            backgroundView = new ImageView(currentActivity);
            showLogo(container);
            // Set after showLogo returns, whereas the text branch sets currentView before its show
            // call; both end with currentView pointing to the view just built.
            currentView = imageView;
        } else {
            showSpinner(container);
        }

    }

    /**
     * <P>Fades out the current screen by the splash style, or else removes the loading animation</P>
     */
    static void fadeOutSplash() {
        // Uses the same conditions as showSplash's text and logo branches. Those branches fade
        // only once fadeInDone is true and return either way, so removeSpinner runs only for the
        // spinner forms.
        if (isEnabled() && StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)
                .equals(AppSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{})))) {
            if (fadeInDone) {
                AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
                fadeView(container, titleView);
            }
            return;
        }
        if (isEnabled() && StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)
                .equals(AppSettings.getSetting(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)))) {
            if (fadeInDone) {
                AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
                fadeView(container, imageView);
            }
            return;
        }
        removeSpinner(container);
    }

    static void fadeView(FrameLayout container, View view) {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
        // Returns quietly when either reference is null, for example after a no-show path set the
        // view to null.
        if (container == null || view == null) {
            return;
        }
        try {
            AppLogger.verbose(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));

            Animation anim;
            // A TextView fades from 0.5 to 0.1 and any other view from 0.3 to 0.0; each start
            // value equals where its fade-in stopped. Both fades last fadeOutMs, which resumeFade
            // may have shortened.
            if (view instanceof TextView) {
                AppLogger.verbose(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
                anim = new AlphaAnimation(0.5f, 0.1f);
                anim.setFillAfter(true);
                anim.setDuration(fadeOutMs);
                anim.setAnimationListener(new InfoTextRemoveListener(view));
            } else {
                AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}));
                anim = new AlphaAnimation(0.3f, 0.0f);
                anim.setDuration(fadeOutMs);
                anim.setFillAfter(true);
                anim.setAnimationListener(new RemoveViewAnimationListener(view));
            }
            // startAnimation replaces any animation already set on the view and starts the new one
            // at once.
            view.startAnimation(anim);

            container.invalidate();

        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * <P>Short vibration duration</P>
     */
    private static final int shortVibrationMs = 15;


    /**
     * Interval length used by updateTiming to find the next boundary of the pattern; 0 disables
     * that calculation.
     */
    static long patternMs = 0;

    static Handler vibrationHandler = null;

    static Runnable vibrationTask = null;

    /**
     * Start time of the current pattern in milliseconds; updateTiming measures elapsed time from
     * here.
     */
    static long patternStartTime = 0;

    public static void shareFiles(String[] filePaths, String title, String contentText) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        } else {
            // what to share
            Intent intent = new Intent(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
            // filePaths is stored as a String array extra under a decrypted key. The intent is
            // wrapped in a chooser so the user picks the target app.
            intent.setType(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));

            intent.putExtra(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}), filePaths);// the shared images
            intent.putExtra(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), title);
            intent.putExtra(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}), contentText);
            activity.startActivity(Intent.createChooser(intent, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{})));
        }

    }

    /**
     * <P>Sets the runner of the UI tasks</P>
     * @param runner the runner
     */
    public static void setUiRunner(TaskExecutor runner) {

        uiRunner = runner;
    }

    /**
     * <P>Hands the task to the UI runner</P>
     * @param runnable the task to run
     */
    public static void runOnUi(Runnable runnable) {
        // Tasks are dropped without notice when no runner is set, which is the case until onCreate
        // or setUiRunner runs.
        if (uiRunner != null) {
            uiRunner.execute(runnable);
        }
    }


    @SuppressLint({"NamingConventionWarning"})
    public static void recordTimestamp(int vibrateMs, int pauseMs) {

        Activity activity = getActivity();
        if (activity == null) {
            return;
        } else {

            // PatternSegmentTask receives both durations and runs later on the UI thread; with no
            // Activity nothing is queued.
            activity.runOnUiThread(new PatternSegmentTask(vibrateMs, pauseMs));
        }

    }

    public static native byte[] immArCle(String url);

    static boolean patternClosed = false;

    /**
     * Both fields are reset by resetAll, to 0 and false respectively.
     */
    static long pendingPauseMs = 0;

    @SuppressLint({"NamingConventionWarning"})
    public static void vibrateOnce(int type) {
        long durationMs;

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Only 0 selects the 15 ms vibration; every other value, such as 1 or -1, selects 200 ms.
        if (0 == type) {
            durationMs = shortVibrationMs;

        } else {
            durationMs = longVibrationMs;

        }
        activity.runOnUiThread(new VibrateOnceTask(activity, durationMs));
    }

    public static void hideSplash(boolean fade, int delayMs) {

        // Logs and returns when no Activity is set, without recording the delay or the fade flag.
        if (currentActivity == null) {
            AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));
            return;
        }

        // Each call replaces the previous delay, so the latest hideSplash call decides the delay.
        remainingMs = delayMs;

        fadeRequested = fade;
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + spinnerStarted);

        // The spinner form schedules the hide at once, as does a finished fade-in. Otherwise only
        // the request time is stored, so that resumeFade can subtract the time already waited.
        if (spinnerStarted) {
            scheduleHide();
        } else {
            if (fadeInDone) {
                scheduleHide();
            } else {
                hideRequestTime = System.currentTimeMillis();

                AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + fadeInDone);
            }
        }
    }

    /**
     * <P>Shortens the remaining fade-out by the time since the hide was requested</P>
     * @param container the splash container
     * @param view the view to fade
     */
    static void resumeFade(FrameLayout container, View view) {
        // Shortens the fade by the time that has passed since hideSplash. Example: remainingMs
        // 500, no setting, request at 10000 and now 10200 give delta 200, which is below 500, so
        // remainingMs becomes 300 and the fade lasts 300 ms. At 10700 delta is 700 and remainingMs
        // becomes 0. A clock equal to or before the request time also gives 0.
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));

        long currentMs = System.currentTimeMillis();

        lastTimeStamp = currentMs;
        if (fadeRequested) {

            if (currentMs > hideRequestTime) {

                long delta = currentMs - hideRequestTime;

                if (delta < readHideDelayMs(remainingMs)) {
                    remainingMs = (int) (readHideDelayMs(remainingMs) - delta);
                } else {
                    remainingMs = 0;
                }
            } else {
                remainingMs = 0;
            }

            // fadeOutMs keeps this shortened value, so later fadeView calls also use it.
            fadeOutMs = remainingMs;
            fadeView(container, view);
        }
    }


    public static void showDialog(String packageName, String className) {

        Activity activity = getActivity();
        if (activity == null) {
            return;
        } else {
            // ComponentLauncher receives the package and class names and runs later on the UI
            // thread; nothing is queued without an Activity.
            activity.runOnUiThread(new ComponentLauncher(packageName, className));
        }
    }

    public static boolean isPackageInstalled(Context context, String pkgName) {

        List<PackageInfo> pkgList;

        // Performs a linear scan of getInstalledPackages. On Android 11 and later that list holds
        // only packages visible to this app under package-visibility rules, so an installed
        // package can be reported as absent. A null pkgName always gives false.
        PackageManager manager = context.getPackageManager();

        //Return a List of all packages that are installed on the device.
        pkgList = manager.getInstalledPackages(0);

        if (null == pkgList) {
            return false;
        }

        for (int i = 0; i < pkgList.size(); ++i) {
            PackageInfo packageInfo = pkgList.get(i);

            if (packageInfo.packageName.equals(pkgName)) {
                return true;
            }

        }
        return false;
    }

    public static boolean isViewVisible(Context context, View view) {
        // The context must be an Activity, because of the cast below. A null view or one that is
        // not shown returns false before any geometry is checked.
        if (view == null) {
            AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}));

            return false;
        }
        if (!view.isShown()) {
            AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));

            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        Activity activity = (Activity) context;

        int screenWidth = DimensionUtil.getScreenWidth(activity);
        int screenHeight = DimensionUtil.getScreenHeight(activity);

        Rect screenRect = new Rect(0, 0, screenWidth, screenHeight);

        // Rect.intersect returns whether the view's global visible rectangle overlaps the screen
        // rectangle, and it also shrinks rect to that overlap.
        return rect.intersect(screenRect);

    }

    /**
     * <P>描述：计算应用签名的摘要</P>
     * @return Base64编码的摘要，失败时为null
     */
    public static String getSignatureHash(Activity activity) {
        // Each signature overwrites hash, so with several signatures only the last one's digest is
        // returned. Base64.DEFAULT adds a trailing newline. An unknown package or an unavailable
        // digest algorithm, whose name comes from StringDecryptor, leaves the result null.
        String hash = null;
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}),
                    activity.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decryptRandomPrefixed((byte) -120,
                        new byte[]{}, new byte[]{}));
                digest.update(signature.toByteArray());
                hash = new String(Base64.encode(digest.digest(), Base64.DEFAULT));
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}), hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}), e.toString());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}), e.toString());
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120), e.toString());
        }
        return hash;
    }

    public static void initStorage(Activity activity) {
        // filesPath gets the internal directory first, so it still holds a usable path if the user
        // directory cannot be created.
        filesPath = activity.getFilesDir().getAbsolutePath();

        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + filesPath);

        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + filesPath);

        String userPath = "";

        ApplicationInfo applicationInfo = activity.getApplicationInfo();

        // On API 29 (Q) and below, the base is external storage when AppLogger reports permission
        // and the internal files directory otherwise. Above Q it is the app-specific external
        // files directory, which needs no storage permission. In every branch, a decrypted
        // separator and the package name are appended.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            boolean hasStoragePermission = AppLogger.hasStoragePermission();

            if (hasStoragePermission) {

                AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}));

                // the full path on the SD card
                userPath = Environment.getExternalStorageDirectory().getPath() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + applicationInfo.packageName;

                AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + userPath);
            } else {

                AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120));
                userPath = activity.getFilesDir().getPath() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + applicationInfo.packageName;
                AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + userPath);
            }
        } else {
            // getExternalFilesDir returns null when shared storage is not available, and this line
            // then throws, since it is not wrapped in a try.
            userPath = activity.getExternalFilesDir(null).getAbsolutePath() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -120, new byte[]{}) + applicationInfo.packageName;
        }

        // check the path made
        File file = new File(userPath);
        // A failed mkdirs leaves filesPath at the internal directory and skips createFile. An
        // existing directory is used directly and createFile runs again on it.
        if (!file.exists()) {
            if (file.mkdirs()) {
                filesPath = userPath;
                // create the file structure
                ideInstance.createFile(activity, userPath);
            }
        } else {
            filesPath = userPath;
            ideInstance.createFile(activity, userPath);
        }
    }

    public static native String illinoisFlexibilityDere(String p0);

    public static native void searchDrRestriction(String p0, String p1, boolean p2, String p3);

}
