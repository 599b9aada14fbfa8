/*
 * A static bridge that serves a host Activity's audio, sensor, settings, vibration, battery and
 * device queries. lasDiskMeta must run first: it records the Activity and resolves the settings
 * store name. On the first call, or when the Activity changes, it also builds audioEngine, assets
 * and vibrator and passes device data to native code. Methods that touch audioEngine assume that
 * setup ran, while the sound-effect player and motion sensor are built lazily from getActivity().
 * Start, stop and compass calls record flags that onPause and onResume replay.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;

import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.expConstruct.memberConc.checkEx;
import galraTo.scopeCal.common.prefs.SharedPrefsStore;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.StringUtils;
import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class mulCurFractal {

    /**
     * Codes returned by groScope: NETWORK_WIFI is 1 and NETWORK_MOBILE is 2. Any other connection
     * type, and no connection at all, both give NETWORK_NONE.
     */
    public static final int NETWORK_NONE   = 0;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_WIFI   = 1;

    private static final int DEFAULT_LIMIT = 5;
    private static final int MAX_ATTEMPTS = 7;
    private static final String TAG = "mulCurFractal";
    /**
     * Set only inside lasDiskMeta's one-time setup, so getAssets2 returns null before that.
     */
    private static AssetManager assets;
    private static AudioEngine audioEngine;
    /**
     * Built eagerly, so registering, unregistering and reading stackConcurrentGuard all work
     * before lasDiskMeta has run.
     */
    private static BatteryReceiver batteryReceiver = new BatteryReceiver();
    private static Activity activity;

    /**
     * LinkedHashSet keeps listeners in the order they were added and drops a second add of the
     * same listener. getActivityResultListeners returns this live set, not a copy.
     */
    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new LinkedHashSet<>();
    /**
     * An empty string means the path is not resolved yet. pairComboLi fills it on its first call
     * and then keeps returning the cached value.
     */
    private static String apkPath = "";
    private static BridgeHost bridgeHost;
    private static boolean enabled = false;
    private static EventHandler handler;
    /**
     * Guards the heavy setup in lasDiskMeta. It is set only after every setup step has succeeded.
     */
    private static boolean initialized = false;
    /**
     * One array reused by every loadComCa call. A caller that keeps the returned reference sees it
     * overwritten by the next call.
     */
    private static float[] matrixBuffer = new float[9];
    /**
     * Records whether the motion sensor was started through modelingSpCover, so onResume can
     * restart it after onPause stopped it.
     */
    private static boolean sensorRunning;
    /**
     * Once set by bordInvariantsChecked it is never cleared here, so every later onResume
     * re-enables the compass.
     */
    private static boolean compassEnabled;
    private static String packageName;
    private static popDia motionSensor;
    private static SoundEffectPlayer soundEffects;
    private static boolean resumed;
    private static Vibrator vibrator = null;
    /**
     * Blank until lasDiskMeta runs or until a settings accessor resolves it lazily through
     * AppSettings.findSetting.
     */
    private static String storeName = "";

    static native void localAtChecked(byte[] bytes);
    /**
     * Receives the Activity and its AssetManager during lasDiskMeta's one-time setup.
     */
    private static native void middlewareSlot(Context context, AssetManager assetManager);
    /**
     * Receives the feature flag and the two integer audio properties that lasDiskMeta parses.
     * Either integer is 0 when its property could not be parsed.
     */
    private static native void impoDeDead(boolean hasFeature, int firstProperty, int secondProperty);

    /**
     * Goes through the lazily created player and returns the int from its play call. The pause,
     * resume and stop methods take a stream id of the same type.
     */
    public static int moRecordset(String path, boolean loop, float pitch, float pan, float gain) {
        return getSoundEffects().play(path, loop, pitch, pan, gain);
    }

    public static String constraintDefer() {
        // Reads the versionName of this app's own package. Any exception, such as a lookup
        // failure, yields an empty string.
        try {
            PackageManager packageManager = HostActivity.getContext().getPackageManager();
            String appPackage = HostActivity.getContext().getPackageName();
            return packageManager.getPackageInfo(appPackage, 0).versionName;
        } catch (Exception unused) {
            return "";
        }
    }


    /**
     * Casts the current Activity to HostActivity, so this throws ClassCastException if the host is
     * any other Activity type.
     */
    public static void ideProcessLas(boolean keepOn) {
        ((HostActivity) getActivity()).ideProcessLas(keepOn);
    }


    static void unregisterBatteryReceiver(Context context) {
        // Unregistering a receiver that is not registered throws. The catch logs and continues, so
        // unbalanced unregister calls do not crash.
        try {
            context.unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}) + e.toString());
        }
    }

    // Copies the motion sensor's frame into the shared 3x3 buffer.
    private static float[] loadComCa() {
        // getMotionSensor creates the sensor on first use. The buffer is filled in three rows:
        // linear acceleration in slots 0–2, acceleration in 3–5 and rotation rate in 6–8.
        Frame frame = getMotionSensor().getFrame();
        float[] matrix = matrixBuffer;
        matrix[0] = frame.linearAcceleration.x;
        matrix[1] = frame.linearAcceleration.y;
        matrix[2] = frame.linearAcceleration.z;
        matrix[3] = frame.acceleration.x;
        matrix[4] = frame.acceleration.y;
        matrix[5] = frame.acceleration.z;
        matrix[6] = frame.rotationRate.x;
        matrix[7] = frame.rotationRate.y;
        matrix[8] = frame.rotationRate.z;
        return matrix;
    }

    public static String audMe() {
        return checkEx.getFilesPath();
    }

    public static String gamAs() {
        return packageName;
    }

    public static AssetManager getAssets2() {
        return assets;
    }

    private static SoundEffectPlayer getSoundEffects() {
        // Lazy creation from getActivity(), so the first sound call needs a live Activity. There
        // is no locking around the null check.
        if (soundEffects == null) {
            soundEffects = new SoundEffectPlayer(getActivity());
        }
        return soundEffects;
    }

    public static void collectionLifetimeClone() {
        // audioEngine is assigned only in lasDiskMeta, so this and every other direct audioEngine
        // call throws NullPointerException before setup.
        audioEngine.rewind();
    }

    public static void compositionRadio() {
        audioEngine.end();
        getSoundEffects().end();
    }

    public static void flushSettings() {
        // Unlike the other settings methods, this returns early while storeName is blank instead
        // of resolving it.
        if (StringUtils.isBlank(storeName)) {
            return;
        }
        // Commits an empty edit on the named preferences file, which writes it synchronously.
        getActivity().getSharedPreferences(storeName, Context.MODE_PRIVATE).edit().commit();
    }

    public static void clearSettings() {
        // Resolves the store name on demand, so settings work even before lasDiskMeta. A null
        // store from ConfigFacade makes the call do nothing.
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.clear();
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
    }

    public static void componentCh(String key) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.remove(key, true);
    }

    /**
     * Returns defaultValue when no store exists, and otherwise the stored boolean or defaultValue.
     * The same pattern applies to the string, float and int readers.
     */
    public static boolean conEqu(String key, boolean defaultValue) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        return settingsStore == null ? defaultValue : settingsStore.getBoolean(key, defaultValue, true);
    }

    public static String destroyBrImage(String key, String defaultValue) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        return settingsStore == null ? defaultValue : settingsStore.getString(key, defaultValue, true);
    }

    public static void exceptionProfile() {
        getSoundEffects().pauseAll();
    }

    public static void forDereference() {
        getSoundEffects().resumeAll();
    }

    public static void forRaiseIter(int streamId) {
        getSoundEffects().pause(streamId);
    }

    public static float clipboardDefComp(String key, float defaultValue) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        return settingsStore == null ? defaultValue : settingsStore.getFloat(key, defaultValue, true);
    }

    public static EventHandler getHandler() {
        return handler;
    }

    public static void geOrdinary() {
        audioEngine.pausePlayback();
    }

    public static void creIllinois(float interval) {
        getMotionSensor().setInterval(interval);
    }

    // Returns NETWORK_MOBILE, NETWORK_WIFI or NETWORK_NONE for the active connection.
    @SuppressLint({"MissingPermission"})
    public static int groScope() {
        NetworkInfo networkInfo;
        // Any failure getting the service or the active network, such as a missing service or
        // permission, is logged and treated as no connection.
        try {
            networkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))).getActiveNetworkInfo();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            networkInfo = null;
        }
        if (networkInfo == null) {
            return NETWORK_NONE;
        }
        // Only the mobile and wifi types are mapped. For example, an ethernet connection falls
        // through to NETWORK_NONE.
        int type = networkInfo.getType();
        if (type == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        if (type == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        return NETWORK_NONE;
    }

    public static String atomicDeclarationImp() {
        return Build.MODEL;
    }

    public static float[] guiSynGa() {
        return getMotionSensor().accelerometerValues;
    }

    public static boolean haChain() {
        // Reports the audio engine's own playing flag. The sound-effect player is not consulted.
        return audioEngine.isPlaying();
    }

    private static void leveBitwiseAppl(String title, String message) {
        // bridgeHost is the Activity cast to BridgeHost in lasDiskMeta, so this needs that setup
        // first.
        bridgeHost.leveBitwiseAppl(title, message);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static int datagramIteFractal() {
        return Build.VERSION.SDK_INT;
    }

    public static void appSubscript(int streamId) {
        getSoundEffects().resume(streamId);
    }

    public static void lasDiskMeta(Activity newActivity) {
        // The store name is re-resolved on every call, even when the one-time setup is skipped.
        storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        // This is a reference comparison, so a new Activity instance reruns the full setup even if
        // it is of the same class.
        boolean activityChanged = activity != newActivity;
        activity = newActivity;
        // A new ShutdownAction is installed on every call, before the one-time setup check.
        checkEx.setCallback(new ShutdownAction());
        bridgeHost = (BridgeHost) getActivity();
        if (!initialized || activityChanged) {
            checkEx.initStorage(getActivity());
            boolean hasSystemFeature = getActivity().getPackageManager().hasSystemFeature(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87));
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87));
            StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{});
            String firstProperty = audioManager.getProperty(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
            int firstValue = 0;
            StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87);
            String secondProperty = audioManager.getProperty(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87));
            int secondValue = 0;
            // The two parses share one try block. If the first succeeds and the second fails, the
            // first value is kept and the second stays 0. If the first fails, both stay 0. A null
            // property also throws NumberFormatException here.
            try {
                firstValue = Integer.parseInt(firstProperty);
                secondValue = Integer.parseInt(secondProperty);
            } catch (NumberFormatException e) {
                AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}), e);
            }
            // Native setup runs before the audio engine and assets exist, and middlewareSlot runs
            // only after assets is assigned.
            impoDeDead(hasSystemFeature, firstValue, secondValue);
            packageName = getActivity().getApplicationInfo().packageName;
            audioEngine = new AudioEngine(getActivity());
            assets = getActivity().getAssets();
            middlewareSlot(getActivity(), assets);
            immutablePolymorphismMeta.setContext(getActivity());
            vibrator = (Vibrator) getActivity().getSystemService(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
            // Set last, so an exception in any earlier step leaves it false and the next call
            // retries the whole setup.
            initialized = true;
        }
    }

    public static void bordInvariantsChecked() {
        // The flag is set before enabling, so onResume restores the compass even if this Activity
        // is paused right away.
        compassEnabled = true;
        getMotionSensor().enableCompass();
    }

    public static void imaConstructText() {
        audioEngine.resumePlayback();
    }

    public static void inIterator(String path, boolean loop) {
        audioEngine.play(path, loop);
    }

    public static int infRelationalField() {
        // Converts the density scale to dots per inch. For example, density 2.75 × 160 gives 440.
        // The result is -1 when there is no Activity, window manager or display.
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = getActivity().getWindowManager();
            if (!(windowManager == null || windowManager.getDefaultDisplay() == null)) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                return (int) (displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT);
            }
        }
        return -1;
    }

    /**
     * Seconds become milliseconds by truncation: 0.25 gives 250 ms and 0.0004 gives 0.
     */
    public static void invokePane(float seconds) {
        try {
            // vibrator is null until lasDiskMeta's setup, and the call then does nothing.
            if (vibrator == null) {
                return;
            }
            if (vibrator.hasVibrator()) {
                // API 26 and later use a one-shot VibrationEffect at the default amplitude. Older
                // versions use the plain duration overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect effect = VibrationEffect.createOneShot((long) (seconds * 1000.0f), VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(effect);
                    return;
                }
                vibrator.vibrate((long) (seconds * 1000.0f));
            }
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    public static void postRunnable(Runnable runnable) {
        ((HostActivity) getActivity()).postRunnable(runnable);
    }

    public static int lvaMenuDriv() {
        try {
            // Returns the display's rotation constant. Only NullPointerException is caught, in
            // which case the result is 0.
            return ((WindowManager) getActivity().getSystemService(StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}))).getDefaultDisplay().getRotation();
        } catch (NullPointerException e) {
            AppLogger.error(TAG, e.getMessage());
            return 0;
        }
    }

    // Reads four inset values through reflection; all zeros when unavailable.
    public static float[] imagAs() {
        float[] none = new float[4];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = getActivity().getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                try {
                    byte[] key = new byte[]{};
                    byte salt = 87;
                    byte[] iv = new byte[]{};
                    Method method = WindowInsets.class.getMethod(StringDecryptor.decryptWithRandomKey(key, iv, salt));
                    Object insetHolder = method.invoke(insets);
                    if (insetHolder != null) {
                        Class<?> insetClass = insetHolder.getClass();
                        Method firstGetter = insetClass.getMethod(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, salt));
                        Method secondGetter = insetClass.getMethod(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, salt));
                        Method thirdGetter = insetClass.getMethod(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, salt));
                        Method fourthGetter = insetClass.getMethod(StringDecryptor.decryptRandomPrefixed(salt, new byte[]{}, new byte[]{}));
                        if (!(firstGetter == null || secondGetter == null || thirdGetter == null || fourthGetter == null)) {
                            int firstValue = (Integer) firstGetter.invoke(insetHolder);
                            int secondValue = (Integer) secondGetter.invoke(insetHolder);
                            // The output order differs from the getter order: the fourth getter's
                            // value comes first, then the first, third and second.
                            return new float[]{(Integer) fourthGetter.invoke(insetHolder), firstValue, (Integer) thirdGetter.invoke(insetHolder), secondValue};
                        }
                    }
                } catch (NoSuchMethodException e) {
                    AppLogger.error(TAG, e.getMessage());
                } catch (IllegalAccessException e) {
                    AppLogger.error(TAG, e.getMessage());
                } catch (InvocationTargetException e) {
                    AppLogger.error(TAG, e.getMessage());
                }
            }
            return none;
        }
        return none;
    }

    public static void illinoisData(String key, String value) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putString(key, value, true);
    }

    public static float pairInsParse() {
        return audioEngine.getVolume();
    }

    public static void paraResoInl() {
        getSoundEffects().stopAll();
    }

    public static byte[] busProgramming(byte[] bytes, String fromCharset, String toCharset) {
        // Decodes the bytes with fromCharset, then re-encodes them with toCharset. An unknown
        // charset name is logged and the result is null.
        try {
            return new String(bytes, fromCharset).getBytes(toCharset);
        } catch (UnsupportedEncodingException e) {
            AppLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    static void registerBatteryReceiver(Context context) {
        try {
            // The Intent that registerReceiver returns is handed to update, so the receiver can
            // hold a value before any broadcast arrives. Every failure is silently ignored.
            batteryReceiver.update(context.registerReceiver(batteryReceiver, new IntentFilter(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))));
        } catch (Exception unused) {
        }
    }

    public static void robBuRadian(int streamId) {
        getSoundEffects().stop(streamId);
    }

    public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    public static double booleanCo(String key, double defaultValue) {
        // The default is narrowed to float before lookup, so precision is lost. For example, 0.1
        // comes back as about 0.10000000149.
        return clipboardDefComp(key, (float) defaultValue);
    }

    public static void desiDeComposition() {
        // Kills this app's own process at once, so no lifecycle callbacks run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void breakpointSyIf(float volume) {
        getSoundEffects().setVolume(volume);
    }


    public static void dialogProgrammer(String path) {
        getSoundEffects().preload(path);
    }

    public static float recoScheduler() {
        return getSoundEffects().getVolume();
    }

    public static void reflectionMetaComposition(float volume) {
        audioEngine.setVolume(volume);
    }

    public static void restrictionIdentifierDefi(String key, double value) {
        // The double is narrowed to float before storing, matching how booleanCo reads it back.
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putFloat(key, (float) value, true);
    }

    public static void returnBenCompile(String key, float value) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putFloat(key, value, true);
    }

    public static void imChecLe(String key, boolean value) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putBoolean(key, value, true);
    }

    public static void pauseAudio() {
        // Pauses effects before the engine. resumeAudio restores them in the same order.
        getSoundEffects().pause();
        audioEngine.pause();
    }

    public static String copyPass() {
        return Build.VERSION.RELEASE;
    }

    public static Activity getActivity() {
        // Returns the Activity held by checkEx, not the activity field. The field is used only to
        // detect an Activity change in lasDiskMeta.
        return checkEx.getActivity();
    }

    public static void onPause() {
        // Stops the sensor but keeps sensorRunning true, so onResume can restart it.
        resumed = false;
        if (sensorRunning) {
            getMotionSensor().stop();
        }
    }

    public static void metaLvalue() {
        // Clearing the flag, unlike onPause, keeps a later onResume from restarting the sensor.
        sensorRunning = false;
        getMotionSensor().stop();
    }

    public static float[] metaInheRuntime() {
        return getMotionSensor().compassValues;
    }

    public static boolean ordinaryPriority() {
        return audioEngine.isLoaded();
    }

    public static boolean overrideStrLink(String url) {
        // Starts an Activity for the parsed URL. Any exception, such as no Activity being able to
        // handle it, returns false.
        try {
            Intent intent = new Intent(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void postMessage(String text) {
        try {
            // The text is encoded and wrapped in a ByteMessage for bridgeHost. An unsupported
            // encoding drops the message silently.
            bridgeHost.postMessage(new ByteMessage(text.getBytes(StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}))));
        } catch (UnsupportedEncodingException e) {
        }
    }

    public static void modelingSpCover() {
        // The flag is set before starting, so an onPause/onResume cycle keeps the sensor running.
        sensorRunning = true;
        getMotionSensor().start();
    }

    static void setAudioMuted(boolean muted) {
        // The mute state is applied to both the engine and the effects player.
        audioEngine.setMuted(muted);
        getSoundEffects().setMuted(muted);
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setHandler(EventHandler eventHandler) {
        handler = eventHandler;
    }

    public static String middlewareDe() {
        // Starts from the default locale's language and logs the locale parts. Two branches, one
        // on the language prefix and one on the country, may replace the returned value.
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}) + language + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}) + country);
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87) + Locale.getDefault().toLanguageTag());
        if (language.toLowerCase().startsWith(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))) {
            String localeString = Locale.getDefault().toString();
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}) + localeString);
            // The replacement happens only if the full locale string, lowercased, contains one of
            // the four fragments.
            if (localeString.toLowerCase().contains(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87)) || localeString.toLowerCase().contains(StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{})) || localeString.toLowerCase().contains(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{})) || localeString.toLowerCase().contains(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))) {
                language = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{});
            }
        } else if (country.equals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))) {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
            // Inside the country branch, the language is replaced only when the language also
            // matches. Otherwise the original is kept and only logged.
            if (Locale.getDefault().getLanguage().equals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))) {
                AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87));
                language = StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{});
                StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{});
            } else {
                AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}));
                StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87);
            }
        }
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}) + language);
        return language;
    }

    public static void multiComponent(String path) {
        getSoundEffects().unload(path);
    }

    public static int sliderHardwareSemantics(String key, int defaultValue) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        return settingsStore == null ? defaultValue : settingsStore.getInt(key, defaultValue, true);
    }

    public static float stackConcurrentGuard() {
        // Returns the last value the battery receiver recorded, whether from registration or from
        // a later broadcast.
        return batteryReceiver.value;
    }

    public static void resumeAudio() {
        getSoundEffects().resume();
        audioEngine.resume();
    }

    public static void qualifiedModem(String text) {
        // Clipboard work is posted to the UI thread, so this returns before the text is actually
        // copied.
        getActivity().runOnUiThread(new ClipboardTask(text));
    }

    public static void raiseMu(String key, int value) {
        if (StringUtils.isBlank(storeName)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putInt(key, value, true);
    }

    public static void reBusEnti() {
        audioEngine.stop();
    }

    public static void onResume() {
        // Restores the sensor and compass state recorded by the start and enable calls.
        resumed = true;
        if (sensorRunning) {
            getMotionSensor().start();
        }
        if (compassEnabled) {
            getMotionSensor().enableCompass();
        }
    }

    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener onActivityResultListener) {
        // A listener that is already present is ignored.
        activityResultListeners.add(onActivityResultListener);
    }

    // Prefers the first expansion file found on external storage, else the installed APK.
    public static String pairComboLi() {
        // Runs only while the path is unresolved, and the result is cached afterward. The
        // directory is listed with ExpansionFileFilter and its first match is used.
        if (apkPath.equals("")) {
            String expPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87) + packageName;
            String[] fileDir = new File(expPath).list(new ExpansionFileFilter());
            String expName = "";
            if (fileDir != null && fileDir.length > 0) {
                expName = expPath + StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}) + fileDir[0];
            }
            // When there is no match, or the joined path does not exist, the path falls back to
            // the installed APK's sourceDir.
            if (new File(expName).exists()) {
                apkPath = expName;
            } else {
                apkPath = getActivity().getApplicationInfo().sourceDir;
            }
        }
        return apkPath;
    }

    public static void popSpe(String path) {
        audioEngine.preload(path);
    }

    private static popDia getMotionSensor() {
        // Built lazily from getActivity(). onPause and onResume also create it here if it does not
        // exist yet.
        if (motionSensor == null) {
            motionSensor = new popDia(getActivity());
        }
        return motionSensor;
    }

}
