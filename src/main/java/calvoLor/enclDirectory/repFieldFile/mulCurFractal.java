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

    public static final int NETWORK_NONE   = 0;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_WIFI   = 1;

    private static final int DEFAULT_LIMIT = 5;
    private static final int MAX_ATTEMPTS = 7;
    private static final String TAG = "mulCurFractal";
    private static AssetManager assets;
    private static AudioEngine audioEngine;
    private static BatteryReceiver batteryReceiver = new BatteryReceiver();
    private static Activity activity;

    private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners = new LinkedHashSet<>();
    private static String apkPath = "";
    private static BridgeHost bridgeHost;
    private static boolean enabled = false;
    private static EventHandler handler;
    private static boolean initialized = false;
    private static float[] matrixBuffer = new float[9];
    private static boolean modelingActive;
    private static boolean invariantsChecked;
    private static String packageName;
    private static popDia displayController;
    private static ViewController viewController;
    private static boolean resumed;
    private static Vibrator vibrator = null;
    private static String storeName = "";

    static native void localAtChecked(byte[] bArr);
    private static native void middlewareSlot(Context context, AssetManager assetManager);
    private static native void impoDeDead(boolean z, int i, int i2);

    public static int moRecordset(String eventName, boolean hasParams, float projectedX, float projectedY, float projectedZ) {
        return getViewController().moRecordset(eventName, hasParams, projectedX, projectedY, projectedZ);
    }

    public static String constraintDefer() {
        try {
            PackageManager packageManager = HostActivity.getContext().getPackageManager();
            String packageName2 = HostActivity.getContext().getPackageName();
            return packageManager.getPackageInfo(packageName2, 0).versionName;
        } catch (Exception unused) {
            return "";
        }
    }


    public static void ideProcessLas(boolean z) {
        ((HostActivity) getActivity()).ideProcessLas(z);
    }


    static void unregisterBatteryReceiver(Context context) {
        try {
            context.unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}) + e.toString());
        }
    }

    // Copies the display controller's frame into the shared 3x3 buffer.
    private static float[] loadComCa() {
        Frame frame = getDisplayController().getFrame();
        float[] matrix = matrixBuffer;
        matrix[0] = frame.first.offsetX;
        PositionHolder firstRow = frame.first;
        matrix[1] = firstRow.offsetY;
        matrix[2] = firstRow.offsetZ;
        matrix[3] = frame.second.offsetX;
        PositionHolder secondRow = frame.second;
        matrix[4] = secondRow.offsetY;
        matrix[5] = secondRow.offsetZ;
        matrix[6] = frame.third.x;
        matrix[7] = frame.third.y;
        matrix[8] = frame.third.z;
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

    private static ViewController getViewController() {
        if (viewController == null) {
            viewController = new ViewController(getActivity());
        }
        return viewController;
    }

    public static void collectionLifetimeClone() {
        audioEngine.collectionLifetimeClone();
    }

    public static void compositionRadio() {
        audioEngine.compositionRadio();
        getViewController().compositionRadio();
    }

    public static void flushSettings() {
        if (StringUtils.isBlank(storeName)) {
            return;
        }
        getActivity().getSharedPreferences(storeName, Context.MODE_PRIVATE).edit().commit();
    }

    public static void clearSettings() {
        String current = storeName;
        if (StringUtils.isBlank(current)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.clear();
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
    }

    public static void componentCh(String str) {
        String str2 = storeName;
        if (StringUtils.isBlank(str2)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.remove(str, true);
    }

    public static boolean conEqu(String str, boolean z) {
        String str2 = storeName;
        if (StringUtils.isBlank(str2)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        SharedPrefsStore settingsStore2 = settingsStore;
        return settingsStore == null ? z : settingsStore2.getBoolean(str, z, true);
    }

    public static String destroyBrImage(String str, String str2) {
        String str3 = storeName;
        if (StringUtils.isBlank(str3)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        SharedPrefsStore settingsStore2 = settingsStore;
        return settingsStore == null ? str2 : settingsStore2.getString(str, str2, true);
    }

    public static void exceptionProfile() {
        getViewController().exceptionProfile();
    }

    public static void forDereference() {
        getViewController().forDereference();
    }

    public static void forRaiseIter(int i) {
        getViewController().forRaiseIter(i);
    }

    public static float clipboardDefComp(String str, float f) {
        String str2 = storeName;
        if (StringUtils.isBlank(str2)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        SharedPrefsStore settingsStore2 = settingsStore;
        return settingsStore == null ? f : settingsStore2.getFloat(str, f, true);
    }

    public static EventHandler getHandler() {
        return handler;
    }

    public static void geOrdinary() {
        audioEngine.geOrdinary();
    }

    public static void creIllinois(float f) {
        getDisplayController().applyValue(f);
    }

    // Returns NETWORK_MOBILE, NETWORK_WIFI or NETWORK_NONE for the active connection.
    @SuppressLint({"MissingPermission"})
    public static int groScope() {
        NetworkInfo networkInfo;
        try {
            networkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))).getActiveNetworkInfo();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            networkInfo = null;
        }
        if (networkInfo == null) {
            return 0;
        }
        int type = networkInfo.getType();
        if (type == 0) {
            return 2;
        }
        if (type == 1) {
            return 1;
        }
        return 0;
    }

    public static String atomicDeclarationImp() {
        return Build.MODEL;
    }

    public static float[] guiSynGa() {
        return getDisplayController().primaryValues;
    }

    public static boolean haChain() {
        return audioEngine.haChain();
    }

    private static void leveBitwiseAppl(String str, String str2) {
        bridgeHost.leveBitwiseAppl(str, str2);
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

    public static void appSubscript(int i) {
        getViewController().appSubscript(i);
    }

    public static void lasDiskMeta(Activity activity2) {
        storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        boolean z = activity != activity2;
        activity = activity2;
        checkEx.setCallback(new ShutdownAction());
        bridgeHost = (BridgeHost) getActivity();
        if (!initialized || z) {
            checkEx.initStorage(getActivity());
            boolean hasSystemFeature = getActivity().getPackageManager().hasSystemFeature(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87));
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87));
            StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{});
            String firstProperty = audioManager.getProperty(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
            int firstValue = 0;
            StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87);
            String secondProperty = audioManager.getProperty(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87));
            int secondValue = 0;
            try {
                int parsed = Integer.parseInt(firstProperty);
                firstValue = parsed;
                parsed = Integer.parseInt(secondProperty);
                secondValue = parsed;
            } catch (NumberFormatException e) {
                AppLogger.error(TAG, StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}), e);
            }
            impoDeDead(hasSystemFeature, firstValue, secondValue);
            packageName = getActivity().getApplicationInfo().packageName;
            audioEngine = new AudioEngine(getActivity());
            assets = getActivity().getAssets();
            middlewareSlot(getActivity(), assets);
            immutablePolymorphismMeta.setContext(getActivity());
            vibrator = (Vibrator) getActivity().getSystemService(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
            initialized = true;
        }
    }

    public static void bordInvariantsChecked() {
        invariantsChecked = true;
        getDisplayController().bordInvariantsChecked();
    }

    public static void imaConstructText() {
        audioEngine.imaConstructText();
    }

    public static void inIterator(String str, boolean z) {
        audioEngine.inIterator(str, z);
    }

    public static int infRelationalField() {
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = getActivity().getWindowManager();
            if (!(windowManager == null || windowManager.getDefaultDisplay() == null)) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                return (int) (displayMetrics.density * 160.0f);
            }
        }
        return -1;
    }

    public static void invokePane(float f) {
        try {
            Vibrator vibrator2 = vibrator;
            if (vibrator2 == null) {
                return;
            }
            if (vibrator2.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    VibrationEffect createOneShot = VibrationEffect.createOneShot((long) (f * 1000.0f), -1);
                    vibrator.vibrate(createOneShot);
                    return;
                }
                vibrator.vibrate((long) (f * 1000.0f));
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
            return ((WindowManager) getActivity().getSystemService(StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}))).getDefaultDisplay().getRotation();
        } catch (NullPointerException e) {
            AppLogger.error(TAG, e.getMessage());
            return 0;
        }
    }

    // Reads four inset values through reflection; all zeros when unavailable.
    public static float[] imagAs() {
        float[] p = new float[4];
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = getActivity().getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                try {
                    byte[] key = new byte[]{};
                    byte salt = 87;
                    byte[] iv = new byte[]{};
                    Method method = WindowInsets.class.getMethod(StringDecryptor.decryptWithRandomKey(key, iv, salt));
                    Object obj = method.invoke(insets);
                    if (obj != null) {
                        Class<?> insetClass = obj.getClass();
                        Method firstGetter = insetClass.getMethod(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, salt));
                        Method secondGetter = insetClass.getMethod(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, salt));
                        Method thirdGetter = insetClass.getMethod(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, salt));
                        Method fourthGetter = insetClass.getMethod(StringDecryptor.decryptRandomPrefixed(salt, new byte[]{}, new byte[]{}));
                        if (!(firstGetter == null || secondGetter == null || thirdGetter == null || fourthGetter == null)) {
                            int firstValue = ((Integer) firstGetter.invoke(obj)).intValue();
                            int secondValue = ((Integer) secondGetter.invoke(obj)).intValue();
                            return new float[]{((Integer) fourthGetter.invoke(obj)).intValue(), (float) firstValue, (float) ((Integer) thirdGetter.invoke(obj)).intValue(), (float) secondValue};
                        }
                    }
                } catch (NoSuchMethodException e) {
                    AppLogger.error(TAG, e.getMessage());
                } catch (IllegalAccessException e2) {
                    AppLogger.error(TAG, e2.getMessage());
                } catch (InvocationTargetException e3) {
                    AppLogger.error(TAG, e3.getMessage());
                }
            }
            return p;
        }
        return p;
    }

    public static void illinoisData(String key, String str) {
        String current = storeName;
        if (StringUtils.isBlank(current)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putString(key, str, true);
    }

    public static float pairInsParse() {
        return audioEngine.getValue();
    }

    public static void paraResoInl() {
        getViewController().paraResoInl();
    }

    public static byte[] busProgramming(byte[] bArr, String str, String str2) {
        try {
            return new String(bArr, str).getBytes(str2);
        } catch (UnsupportedEncodingException e) {
            AppLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    static void registerBatteryReceiver(Context context) {
        try {
            batteryReceiver.update(context.registerReceiver(batteryReceiver, new IntentFilter(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))));
        } catch (Exception unused) {
        }
    }

    public static void robBuRadian(int i) {
        getViewController().robBuRadian(i);
    }

    public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    public static double booleanCo(String str, double d) {
        return (double) clipboardDefComp(str, (float) d);
    }

    public static void desiDeComposition() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void breakpointSyIf(float f) {
        getViewController().breakpointSyIf(f);
    }


    public static void dialogProgrammer(String str) {
        getViewController().dialogProgrammer(str);
    }

    public static float recoScheduler() {
        return getViewController().recoScheduler();
    }

    public static void reflectionMetaComposition(float f) {
        audioEngine.setValue(f);
    }

    public static void restrictionIdentifierDefi(String str, double d) {
        String str2 = storeName;
        if (StringUtils.isBlank(str2)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putFloat(str, (float) d, true);
    }

    public static void returnBenCompile(String str, float f) {
        String str2 = storeName;
        if (StringUtils.isBlank(str2)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putFloat(str, f, true);
    }

    public static void imChecLe(String str, boolean z) {
        String str2 = storeName;
        if (StringUtils.isBlank(str2)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putBoolean(str, z, true);
    }

    public static void pauseAudio() {
        getViewController().pause();
        audioEngine.pause();
    }

    public static String copyPass() {
        return Build.VERSION.RELEASE;
    }

    public static Activity getActivity() {
        return checkEx.getActivity();
    }

    public static void onPause() {
        resumed = false;
        if (modelingActive) {
            getDisplayController().stop();
        }
    }

    public static void metaLvalue() {
        modelingActive = false;
        getDisplayController().stop();
    }

    public static float[] metaInheRuntime() {
        return getDisplayController().secondaryValues;
    }

    public static boolean ordinaryPriority() {
        return audioEngine.ordinaryPriority();
    }

    public static boolean overrideStrLink(String str) {
        try {
            Intent intent = new Intent(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
            intent.setData(Uri.parse(str));
            getActivity().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void postMessage(String str) {
        try {
            bridgeHost.postMessage(new ByteMessage(str.getBytes(StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}))));
        } catch (UnsupportedEncodingException e) {
        }
    }

    public static void modelingSpCover() {
        modelingActive = true;
        getDisplayController().start();
    }

    static void setAudioMuted(boolean z) {
        audioEngine.setMuted(z);
        getViewController().setMuted(z);
    }

    public static void setEnabled(boolean z) {
        enabled = z;
    }

    public static void setHandler(EventHandler eventHandler) {
        handler = eventHandler;
    }

    public static String middlewareDe() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}) + language + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}) + country);
        AppLogger.info(TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87) + Locale.getDefault().toLanguageTag());
        if (language.toLowerCase().startsWith(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))) {
            String localeString = Locale.getDefault().toString();
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}) + localeString);
            if (localeString.toLowerCase().contains(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87)) || localeString.toLowerCase().contains(StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{})) || localeString.toLowerCase().contains(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{})) || localeString.toLowerCase().contains(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))) {
                language = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{});
            }
        } else if (country.equals(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87))) {
            AppLogger.info(TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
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

    public static void multiComponent(String str) {
        getViewController().multiComponent(str);
    }

    public static int sliderHardwareSemantics(String str, int i) {
        String str2 = storeName;
        if (StringUtils.isBlank(str2)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        SharedPrefsStore settingsStore2 = settingsStore;
        return settingsStore == null ? i : settingsStore2.getInt(str, i, true);
    }

    public static float stackConcurrentGuard() {
        return batteryReceiver.value;
    }

    public static void resumeAudio() {
        getViewController().resume();
        audioEngine.resume();
    }

    public static void qualifiedModem(String modem) {
        getActivity().runOnUiThread(new UiTextTask(modem));
    }

    public static void raiseMu(String key, int value) {
        String current = storeName;
        if (StringUtils.isBlank(current)) {
            storeName = AppSettings.findSetting(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 87, new byte[]{}));
        }
        SharedPrefsStore settingsStore = ConfigFacade.getStore(storeName);
        if (settingsStore == null) {
            return;
        }
        settingsStore.putInt(key, value, true);
    }

    public static void reBusEnti() {
        audioEngine.reBusEnti();
    }

    public static void onResume() {
        resumed = true;
        if (modelingActive) {
            getDisplayController().start();
        }
        if (invariantsChecked) {
            getDisplayController().bordInvariantsChecked();
        }
    }

    public static void addActivityResultListener(PreferenceManager.OnActivityResultListener onActivityResultListener) {
        activityResultListeners.add(onActivityResultListener);
    }

    // Prefers the first expansion file found on external storage, else the installed APK.
    public static String pairComboLi() {
        if (apkPath.equals("")) {
            String expPath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 87) + packageName;
            String[] fileDir = new File(expPath).list(new ExpansionFileFilter());
            String expName = "";
            if (fileDir != null && fileDir.length > 0) {
                expName = expPath + StringDecryptor.decryptRandomPrefixed((byte) 87, new byte[]{}, new byte[]{}) + fileDir[0];
            }
            if (new File(expName).exists()) {
                apkPath = expName;
            } else {
                apkPath = getActivity().getApplicationInfo().sourceDir;
            }
        }
        return apkPath;
    }

    public static void popSpe(String str) {
        audioEngine.popSpe(str);
    }

    private static popDia getDisplayController() {
        if (displayController == null) {
            displayController = new popDia(getActivity());
        }
        return displayController;
    }

}
