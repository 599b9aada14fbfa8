/*
 * Drives every registered AdLoader through the activity lifecycle using shared ModuleManager
 * state: currentActivity, the adLoaders map and the ready flag. startModules chooses the activity,
 * fills the loader map when it is empty, starts each loader and marks the hub ready. Resume, pause
 * and stop pass straight through to every loader. destroyModules clears readiness before
 * destroying the loaders and dropping the activity.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;
import android.content.Context;

import app.ads.banner.AdLoader;
import app.ads.banner.MaxAdManager;
import app.util.logging.file.AppLogger;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

/**
 * The ad modules' share of the activity lifecycle (also named BenefitManager): MainActivity starts, resumes,
 * pauses, stops and destroys the loaders through it; the first start creates them and the periodic load checker.
 */
public class AdModules {
    static final String TAG = AdModules.class.getSimpleName();
    /**
     * Created by the first startModules call that reaches the end and then kept, so later starts
     * never launch a second checker.
     */
    private static PeriodicLoadChecker checker;

    // The activity came back (restart): the modules start again in it.
    public static void start(Context context) {
        if (context instanceof Activity) {
            ModuleManager.currentActivity = (Activity) context;
        }
        startModules();
    }

    public static void startModules() {
        // The activity from mulCurFractal takes precedence over the one start() stored; a null
        // result keeps the previous currentActivity.
        Activity activity = mulCurFractal.getActivity();
        if (activity != null) {
            ModuleManager.currentActivity = activity;
        }
        if (ModuleManager.currentActivity == null) {
            AppLogger.error(TAG, "no activity");
            return;
        }
        // An empty map gets a new MaxAdManager before the loop. The instance is not kept here, so
        // any effect on the map comes from its constructor.
        if (ModuleManager.adLoaders.isEmpty()) {
            new MaxAdManager();
        }
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.start(ModuleManager.currentActivity);
        }
        ModuleManager.ready = true;
        if (checker == null) {
            checker = new PeriodicLoadChecker();
            checker.start();
        }
    }

    public static void resumeModules() {
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.resume();
        }
    }

    public static void pauseModules() {
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.pause();
        }
    }

    public static void stopModules() {
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.stop();
        }
    }

    public static void destroyModules() {
        // Readiness drops before the loaders are destroyed, so show requests stop first.
        disableModules();
        for (AdLoader loader : ModuleManager.adLoaders.values()) {
            loader.destroy();
        }
        ModuleManager.currentActivity = null;
    }

    // The modules take no more show requests (ShutdownTask, destroy).
    public static void disableModules() {
        ModuleManager.ready = false;
    }
}
