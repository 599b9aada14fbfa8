package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import sdk.ads.mediation.launch.InterstitialAdManager;
import app.util.logging.file.AppLogger;

import java.util.Locale;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

@SuppressLint("NamingConventionWarning")
public class AdBridge {
    // 日志标签常量
    private static final String logTag = StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{});
    
    // 内部控制器实例
    static InterstitialAdManager controller = new InterstitialAdManager();
    
    // 状态标志
    private static boolean ready = false;

    // 判断指定单元格是否被标记
    public static boolean isCellMarked(int row, int column) {

        boolean k = controller.hasPendingFor(row - 1, column - 1);

        AppLogger.info(logTag,StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}) + k);

        return k;
    }
    // 刷新当前Activity
    public static void refreshActivity() {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte)  91, new byte[]{}, new byte[]{}));

        // 获取当前关联的Activity
        Activity activity = mulCurFractal.getActivity();
        
        // 检查当前线程是否为主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程中直接刷新控制器
            controller.startLoaders(activity);
        } else {
            // 在非主线程中，通过Activity的UI线程执行刷新操作
            activity.runOnUiThread(new OpenRunnable(activity));
        }
    }

    // 记录限制状态
    public static void logRestriction() {

        AppLogger.info(logTag,StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}));

    }
    // 刷新指定单元格
    public static void refreshCell(int row, int column) {
        AppLogger.info(logTag, String.format(Locale.CHINA, 

        StringDecryptor.decryptRandomPrefixed((byte)  91, new byte[]{}, new byte[]{}), row, column));

        // 获取当前关联的Activity
        Activity activity = mulCurFractal.getActivity();
        
        // 检查当前线程是否为主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程中直接刷新指定单元格
            controller.showAd(activity, row - 1, column - 1, "", false);
        } else {
            // 在非主线程中，通过Activity的UI线程执行刷新操作
            activity.runOnUiThread(new BannerPlacementTask(activity,row,column));
        }
    }
    // 获取控制器实例
    public static InterstitialAdManager getController() {
        return controller;
    }
    // 应用括号到指定范围
    public static void applyBracket(int row, int column, boolean level, int left, int top, int right, int bottom) {
        AppLogger.info(logTag, String.format(StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}),
                row, column, left, top, right , bottom));

        // 获取当前关联的Activity
        Activity activity = mulCurFractal.getActivity();
        
        // 检查当前线程是否为主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程中直接应用括号
            controller.showBannerAt(row, column, level, left - 1, top - 1, right, bottom);
        } else {
            // 在非主线程中，通过Activity的UI线程执行应用操作
            activity.runOnUiThread(new CellRefreshTask(row,column,level,left,top,right,bottom));
        }

    }
    // 标记指定单元格
    public static void markCell(int row, int column) {

        AppLogger.info(logTag, String.format(Locale.CHINA, 
                StringDecryptor.decryptRandomPrefixed((byte)  91, new byte[]{}, new byte[]{}), row, column));

        // 获取当前关联的Activity
        Activity activity = mulCurFractal.getActivity();
        
        // 检查当前线程是否为主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程中直接标记单元格
            controller.preloadAll(activity, row - 1, column - 1);
        } else {
            // 在非主线程中，通过Activity的UI线程执行标记操作
            activity.runOnUiThread(new ActivityPositionTask(activity,row,column));
        }
    }
    // 生成信息
    public static void deriveInfo() {

        AppLogger.info(logTag,StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 91));

        Activity activity = mulCurFractal.getActivity();
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.reportMissingPermissions(activity);
        } else {
            activity.runOnUiThread(new ActivityTask(activity));
        }
    }
    // 记录支持论据
    public static void logSupportArgument() {

        AppLogger.info(logTag,StringDecryptor.decryptWithRandomAndKey(new byte[]{},(byte) 91,new byte[]{}));

    }
    // 刷新指定单元格（带文本）- 更新单元格显示内容
    public static void refreshCellWithText(int row, int column, String text) {

        AppLogger.info(logTag, String.format(Locale.CHINA, 
                StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 91), row, column, text));

        // 获取当前关联的Activity
        Activity activity = mulCurFractal.getActivity();
        
        // 检查当前线程是否为主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程中直接刷新指定单元格
            controller.showAd(activity, row - 1, column - 1, text, false);
        } else {
            // 在非主线程中，通过Activity的UI线程执行刷新操作
            activity.runOnUiThread(new CellTextRefreshTask(activity,row,column,text));
        }
    }
}
