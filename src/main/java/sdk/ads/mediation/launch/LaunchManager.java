/*
 * Coordinates full-screen launch ads across the AdLoader instances kept in
 * ModuleManager.adLoaders. init fills in the current activity if it is missing, records whether a
 * stored setting matches an expected value, and asks the eligible loaders to load for launch
 * before setting started. isLaunchCooldownOver gates a show on the time since
 * AdLoader.lastFullScreenShow, and hasReadyLaunchAd reports whether any eligible loader holds a
 * launch ad. tryStart and checkFlavor hand off to a LaunchShowTask only when ModuleManager has a
 * binding and is connected, while the other deferred work goes through ModuleManager.postTask.
 */
package sdk.ads.mediation.launch;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;

import sdk.common.settings.SettingsStore;
import sdk.common.settings.remote.ConfigReader;
import galraTo.scopeCal.clBusChild.AdMode;
import galraTo.scopeCal.clBusChild.ModuleManager;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

public class LaunchManager {
    /**
     * Shared log tag, also used by PrepareTask.
     */
    static String tag = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -114, new byte[]{});
    /**
     * Converts configured seconds to milliseconds, and also serves as the one-second fallback
     * cooldown and the schedulePrepare delay.
     */
    private static final long millisPerSecond = 1000;
    public static boolean paused = false;
    /**
     * Written by init from a comparison that yields false when the setting is missing.
     */
    static Boolean flavorMatch = true;
    /**
     * Static and recomputed on every isLaunchCooldownOver call, so it always holds the most
     * recently read value.
     */
    static long cooldownMillis = 0;
    /**
     * Set only after init's loader loop finishes without throwing.
     */
    public static boolean started = false;

    // Returns true once the configured delay has passed since AdLoader.lastFullScreenShow.
    public static boolean isLaunchCooldownOver() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The config value is in seconds: "30" gives 30000 ms. A missing or non-numeric value
            // makes parseLong throw, which lands in the catch.
            cooldownMillis = Long.parseLong(ConfigReader.readConfigValue(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114))) * millisPerSecond;
        } catch (Exception e) {
            // On a bad config the cooldown falls back to one second rather than zero, so a show
            // can't follow immediately.
            cooldownMillis = millisPerSecond;
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}), e.getMessage());
        }
        if (currentTimeMillis < AdLoader.lastFullScreenShow + cooldownMillis) {
            AppLogger.error(tag, String.format(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114), Long.valueOf(cooldownMillis)));
            AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114), StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}) + (cooldownMillis / millisPerSecond) + StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}) + (((AdLoader.lastFullScreenShow + cooldownMillis) - currentTimeMillis) / millisPerSecond) + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -114, new byte[]{}));
            return false;
        }
        // Logs the seconds elapsed beyond the cooldown: now 140000 gives (40000 - 30000) / 1000 =
        // 10.
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114), StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}) + (cooldownMillis / millisPerSecond) + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -114, new byte[]{}) + ((currentTimeMillis - AdLoader.lastFullScreenShow) - cooldownMillis) / millisPerSecond + StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Loaders whose show count has reached their max retries get their retry count reset and a new
     * load scheduled, yet they are still checked for readiness in the same pass. Because it
     * returns at the first eligible loader, later loaders are not reset by that call. An empty map
     * returns false.
     */
    public synchronized boolean hasReadyLaunchAd() {
        for (AdLoader next : ModuleManager.adLoaders.values()) {
            if (next.getShowCount() >= next.getMaxRetries()) {
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114), next.getAdKey() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -114, new byte[]{}));
                next.setRetryCount(0);
                next.scheduleLoad(ModuleManager.currentActivity);
            }
            // Same eligibility rule as init: the loader must be enabled, or the mode must be
            // ACTIVE.
            if (next.hasLaunchAd(ModuleManager.currentActivity) && (next.isEnabled() || ModuleManager.getMode() == AdMode.ACTIVE)) {
                return true;
            }
        }
        return false;
    }

    public void checkFlavor() {
        // tryStart is reached only when the decoded value equals the expected constant. Comparing
        // from the constant side means a null value simply fails the match.
        String decodeValue = ConfigReader.decodeValue(StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}));
        AppLogger.verbose(tag, StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}) + decodeValue);
        if (StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}).equals(decodeValue)) {
            tryStart(false);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public void logPause() {
        AppLogger.info(tag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114));
    }

    public void resumeAll() {
        AppLogger.info(tag, StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}));
        // Resumes every loader, without the enabled/mode filter used elsewhere.
        for (AdLoader next : ModuleManager.adLoaders.values()) {
            next.resume();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public void logResume() {
        AppLogger.info(tag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114));
    }

    public void init(Activity activity) {
        try {
            // An existing currentActivity is kept, and mulCurFractal is consulted only when none
            // is set.
            if (ModuleManager.currentActivity == null) {
                ModuleManager.currentActivity = mulCurFractal.getActivity();
            }
            flavorMatch = Boolean.valueOf(StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}).equals(SettingsStore.getValue(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -114, new byte[]{}))));
            // This inner catch covers only the logging, so a logging failure does not stop the
            // loads below.
            try {
                AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}) + flavorMatch);
            } catch (Exception e) {
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114), e.getMessage());
            }
            for (AdLoader next : ModuleManager.adLoaders.values()) {
                if (next.isEnabled() || ModuleManager.getMode() == AdMode.ACTIVE) {
                    next.loadForLaunch(ModuleManager.currentActivity);
                }
            }
            started = true;
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    public void schedulePrepare(Activity activity) {
        AppLogger.info(tag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -114, new byte[]{}));
        // PrepareTask runs one second later against the activity passed here, not
        // ModuleManager.currentActivity.
        ModuleManager.postTask(new PrepareTask(this, activity), millisPerSecond);
    }

    public void logInit() {
        AppLogger.info(tag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114));
    }

    public void tryStart(boolean ignored) {
        AppLogger.info(tag, StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}));
        // The binding is checked before the connection. Either failure only logs, and a show is
        // posted only when both hold.
        if (!ModuleManager.hasBinding()) {
            AppLogger.info(tag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -114));
        } else if (!ModuleManager.isConnected()) {
            AppLogger.info(tag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -114, new byte[]{}));
        } else {
            ModuleManager.postTask(new LaunchShowTask(this));
        }
    }

    @SuppressLint("NamingConventionWarning")
    public void scheduleDelayed(int seconds) {
        AppLogger.info(tag, StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}) + seconds);
        // Posted without a delay, and CooldownSetter receives the seconds value.
        ModuleManager.postTask(new CooldownSetter(this, seconds));
    }
}
