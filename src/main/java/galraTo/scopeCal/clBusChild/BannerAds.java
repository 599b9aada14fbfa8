/*
 * Static entry points that control a banner ad; most methods only queue a task through
 * ModuleManager.post, so the real setup, show, hide, position and reload work happens later inside
 * task classes such as BannerSetupTask, BannerShowTask and BannerReloadTask. Shared static flags
 * (initialized, reloadPending, pending, scheduled) decide what refreshAds and scheduleDelayedHide
 * do. The delayed refresh runs on its own main-looper Handler rather than through ModuleManager,
 * and cancelPending is the way to clear it so another can be queued.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

public class BannerAds extends ThrottleGate {

    static final String altTag = StringDecryptor.decryptRandomPrefixed((byte) 30, new byte[]{}, new byte[]{});
    static String logTag = StringDecryptor.decryptRandomPrefixed((byte) 30, new byte[]{}, new byte[]{});
    public static boolean initialized = false;

    public static boolean reloadPending = false;

    static RelativeLayout.LayoutParams layoutParams;
    static boolean contentAdded;
    static boolean topAligned = true;

    @SuppressLint("NamingConventionWarning")
    public static void runNoOp() {
        ModuleManager.post(new NoOpRunnable());
    }

    private static boolean scheduled = false;


    @SuppressLint("NamingConventionWarning")
    public static void reloadAds() {
        AppLogger.verbose(logTag, StringDecryptor.decryptRandomPrefixed((byte) 30, new byte[]{}, new byte[]{}));

        ModuleManager.post(new BannerSetupTask());
        // Posts a BannerShowTask with false right after the setup task is posted, so each reload
        // also requests the overlay hidden.
        hideOverlay();
    }

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    static boolean pending = false;
    private static Runnable delayedRefresh = new DelayedBannerRefreshTask();
    /**
     * Cancel any pending delayed-hide operation.
     */
    public static void cancelPending() {
        // All three steps reset the guard together, so after this call scheduleDelayedHide can
        // queue a fresh refresh.
        pending = false;
        mainHandler.removeCallbacks(delayedRefresh);
        scheduled = false;
    }

    /**
     * Posts a BannerHideTask, a different task from the BannerShowTask that hideOverlay posts with
     * the same false value.
     */
    @SuppressLint("NamingConventionWarning") public static void hideAdsNow() {
        setAdVisible(false);
    }

    @SuppressLint("NamingConventionWarning") public static void stopAllAds() {
        ModuleManager.post(new StopAllTask());
    }

    @SuppressLint("NamingConventionWarning") public static void hideOverlay() {
        setVisibility(false);
    }


    @SuppressLint("NamingConventionWarning")
    public static void noOp() {
        ModuleManager.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Refresh ads: recreate layout if needed, toggle visibility, and schedule reloads.
     */
    public static void refreshAds() {
        // A reload is only started once initialized is true, but the hide request and the
        // pending-reload check run either way.
        if (initialized) {
            reloadAds();
        }
        hideOverlay();
        if (reloadPending) {
            scheduleReload();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleReload() {
        // The flag is set before posting, so any later refreshAds call also queues another reload;
        // the reload task runs after a fixed 1000 ms.
        reloadPending = true;
        ModuleManager.post(new BannerReloadTask(), 1000L);
    }

    @SuppressLint("NamingConventionWarning")
    public static void setVisibility(boolean visible) {
        ModuleManager.post(new BannerShowTask(visible));
    }


    @SuppressLint("NamingConventionWarning")
    public static void setAdVisible(final boolean visible) {
        ModuleManager.post(new BannerHideTask(visible));
    }

    public static void scheduleDelayedHide() {
        // Two guards: an already queued refresh returns silently, while pending on its own returns
        // with a warning.
        if (scheduled) {
            return;
        }
        if (pending) {
            AppLogger.warn(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 30, new byte[]{}));
            return;
        }
        pending = true;
        // The delay is the remaining time from the inherited remainingMillis plus 10 ms, so the
        // refresh fires just after that time runs out; for example, 500 ms remaining gives a 510
        // ms delay.
        long delay = remainingMillis() + 10;
        mainHandler.postDelayed(delayedRefresh, delay);
        scheduled = true;
    }

    private static final long defaultDelayMs = 1000;

    @SuppressLint("NamingConventionWarning")
    public static void reloadAd(AdLoader loader) {
        // The loader is dereferenced for its key here, before anything is posted, so a null loader
        // fails on the calling thread.
        AppLogger.verbose(logTag, loader.getAdKey() + StringDecryptor.decryptRandomPrefixed((byte) 30, new byte[]{}, new byte[]{}));

        ModuleManager.post(new LoaderBannerSetupTask(loader));
    }

    @SuppressLint("NamingConventionWarning")
    public static void positionAd(final int x, final int y, final boolean alignTop) {
        // The coordinates and alignment are captured in the task, and the position is applied only
        // when the posted task runs.
        ModuleManager.post(new BannerPositionTask(x, y, alignTop));
    }
}
