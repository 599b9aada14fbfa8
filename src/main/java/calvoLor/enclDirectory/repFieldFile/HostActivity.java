/*
 * Sets up the engine host in onCreate. It keeps itself in a static field, loads the native library
 * once, wires the helpers and stacks the editor and layout views. It then covers them with a
 * splash and an overlay and posts the start task. Lifecycle callbacks are forwarded to checkEx,
 * mulCurFractal and printRankParallel, mostly each in its own try block, so one failure doesn't
 * stop the rest. All post methods feed one Handler on the main looper, so posted work runs in
 * order after the current callback returns.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import galraTo.expConstruct.memberConc.CompletionListener;
import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.adEvents.AnalyticsTracker;
import galraTo.scopeCal.core.app.ActivityStack;
import app.util.logging.file.AppLogger;

import host.bridge.api.HostContext;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity that hosts the engine: it loads the engine's library, builds the root layout
 * with the player view, and hands the lifecycle on to the engine helpers. As MainActivity does with
 * its own hooks, a helper that fails is logged and the host goes on.
 */
public class HostActivity extends Activity implements BridgeHost, HostContext, IUnityPlayerLifecycleEvents {
    private static final String TAG = "HostActivity";
    /**
     * Set in onCreate and read by getContext and getAppContext.
     */
    public static HostActivity activity;
    /**
     * Cancelled and cleared in onDestroy.
     */
    static Timer timer;
    static TimerTask timerTask;
    // the engine's frame interval; the check that hides the splash runs once a frame
    static long intervalMs = 1000 / 60;
    /**
     * Read and written only inside the synchronized prepare().
     */
    private static boolean libraryLoaded = false;

    View spinnerView;
    View logoView;
    View overlay;
    View bannerView;
    SplashView splashView;
    UnityPlayer mUnityPlayer;
    ViewGroup rootLayout;
    destructorLoaderOverride editorView;
    // the engine's work queue; the engine stand-in has no thread of its own, so it is the main looper
    private final Handler engineHandler = new Handler(Looper.getMainLooper());

    /** Loads the engine's native library once. */
    public static synchronized void prepare() {
        // The class lock keeps two callers from both loading. If loadLibrary throws, the flag
        // stays false and a later call tries again.
        if (!libraryLoaded) {
            System.loadLibrary("main");
            libraryLoaded = true;
        }
    }

    public destructorLoaderOverride getEditorView() {
        return editorView;
    }

    public static Context getContext() {
        return activity;
    }

    public static Context getAppContext() {
        // Null until the first onCreate has run.
        return activity == null ? null : activity.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before any helper runs, so helpers can reach the activity through getContext.
        activity = this;
        prepare();
        ActivityStack.getInstance().addActivity(this);
        try {
            // A failure here is logged, and onCreate goes on.
            checkEx.onCreate(this, bundle);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        AnalyticsTracker.init(getApplication(), true);
        try {
            mulCurFractal.lasDiskMeta(this);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        // Must be set before leveBitwiseAppl is used, since that method reads the handler back.
        mulCurFractal.setHandler(new EventHandler(this));
        // The casts to DelayedLayout below rely on rootLayout having this type.
        rootLayout = new DelayedLayout(this);
        setContentView(rootLayout);
        editorView = new destructorLoaderOverride(this);
        EditText editText = new EditText(this);
        rootLayout.addView(editText);
        // The EditText is added before editorView, so editorView draws above it.
        editorView.setEditText(editText);
        rootLayout.addView(editorView);
        new prAssociative(this, (DelayedLayout) rootLayout);
        new createBaseModi(this, (DelayedLayout) rootLayout);
        RelativeLayout editLayout = new RelativeLayout(this);
        rootLayout.addView(editLayout);
        try {
            new hardBlock(this, editLayout);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        splashView = new SplashView(this);
        // addContentView places the splash above the root layout, and the overlay added next sits
        // above the splash.
        addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // the layer checkEx's loading screens draw on
        RelativeLayout overlayLayout = new RelativeLayout(this);
        addContentView(overlayLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        checkEx.setRootLayout(overlayLayout);
        overlay = overlayLayout;
        // When checkEx reports done, the splash is hidden; the animation-start callback does
        // nothing.
        checkEx.showSplash(splashView, new CompletionListener() {
            @Override
            public void onDone() {
                splashView.hideSplash();
            }

            @Override
            public void onAnimationStarted() {
            }
        });
        // Posted rather than run here, so the start task runs after onCreate returns and the views
        // are in place.
        engineHandler.post(new UnityStartTask());
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            checkEx.onResume(this);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        try {
            mulCurFractal.onResume();
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        // Registered on resume and unregistered on pause, so the receiver is active only while the
        // activity is resumed.
        mulCurFractal.registerBatteryReceiver(this);
        try {
            printRankParallel.requestFocus(this);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            checkEx.onPause(this);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        try {
            mulCurFractal.onPause();
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        mulCurFractal.unregisterBatteryReceiver(this);
        try {
            printRankParallel.abandonFocus(this);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Runs the player release directly on this thread, before the other teardown steps.
            new PlayerReleaseTask().run();
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        try {
            checkEx.onDestroy(this);
        } catch (Throwable t) {
            AppLogger.error(TAG, t.toString());
        }
        if (timer != null) {
            // cancel() drops pending runs, and the static fields are cleared so the next activity
            // starts without them.
            timer.cancel();
            timer = null;
            timerTask = null;
        }
        // Removed from the stack before super.onDestroy.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every listener receives every result, so each listener must check the request code
        // itself.
        for (PreferenceManager.OnActivityResultListener listener : mulCurFractal.getActivityResultListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Runs the post-init work of the app (the subclass's postInit). */
    public void initialize() {
        // postInit does nothing here; a subclass overrides it to add its own work.
        postInit();
    }

    protected void postInit() {
    }

    /**
     * postTask, post and postMessage all end here, on the single main-looper handler.
     */
    public void postRunnable(Runnable runnable) {
        engineHandler.post(runnable);
    }

    public void postTask(Runnable runnable) {
        postRunnable(runnable);
    }

    public void post(Runnable runnable) {
        postRunnable(runnable);
    }

    @Override
    public void postMessage(Runnable message) {
        postRunnable(message);
    }

    public void runOnUi(Runnable runnable) {
        // runOnUiThread runs the task at once when already on the UI thread, and posts it
        // otherwise.
        runOnUiThread(runnable);
    }

    /** Keeps the screen on while the engine asks for it. */
    public void ideProcessLas(final boolean keepOn) {
        // Window flags are changed on the UI thread, so the engine may call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keepOn) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
    }

    /** Back to full screen after the soft keyboard closed. */
    public void resetInput() {
        // With immersive sticky, the bars stay hidden, and a swipe shows them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void leveBitwiseAppl(String title, String message) {
        // Goes through the handler, so the dialog is built on the main thread whatever thread
        // calls this.
        mulCurFractal.getHandler().showDialog(title, message);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // Removes the player view and clears the reference, so later code sees no player.
        if (rootLayout != null && mUnityPlayer != null) {
            rootLayout.removeView(mUnityPlayer);
        }
        mUnityPlayer = null;
    }

    /** The splash layer over the player; hidden once the engine is ready. */
    static class SplashView extends FrameLayout {
        SplashView(Context context) {
            super(context);
        }

        void hideSplash() {
            // GONE removes the splash from layout and touch handling, not just from view.
            setVisibility(View.GONE);
        }
    }
}
