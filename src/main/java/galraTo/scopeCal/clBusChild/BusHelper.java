package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;

import app.core.common.Codec;
import app.core.common.EventReporter;
import app.analytics.tracking.Tracker;
import app.util.logging.file.AppLogger;

import galraTo.scopeCal.common.prefs.ConfigFacade;

public class BusHelper {

    private static boolean pendingFlag = false;

    // 延迟时间（毫秒）
    private static final int delayMillis = 5000;

    private static String logTag = "galraTo.scopeCal.clBusChild.buiGeOp";

    @SuppressLint("NamingConventionWarning")
    public static void init() {
        AppLogger.verbose(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 27, new byte[] {}));

        ModuleManager.post(new BusInitTask());

    }

    @SuppressLint("NamingConventionWarning")
    public static void resume() {}

    @SuppressLint("NamingConventionWarning")
    public static void start() {
        ModuleManager.post(new ScheduledUpdateTask());
    }

    /**
     * 更新进度；keep 不为 0 时，仅当已存进度与 keep 一致且 add >= keep 时才写入并上报差值
     *
     * @param count 直接写入时上报的数量
     * @param add 新的进度值
     * @param keep 期望的已存进度
     */
    public static void updateProgress(int count, int add, int keep, String k1, String k2, String infoTag) {
        try {
            if (keep == 0) {
                // 直接写入
                applyProgress(count, add, k1, k2, infoTag);
            } else {
                // 读取 k1 上的值，如果不匹配 keep，直接忽略
                String storedCounterStr = ConfigFacade.getString(k1, "");
                if (storedCounterStr.equals(Codec.encode(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}) + keep + StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {})))) {
                    int curr = add;
                    // 仅当 add >= keep 时才触发
                    if (curr >= keep) {
                        ConfigFacade.putInt(k2, add);
                        ConfigFacade.putString(k1, Codec.encode(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}) + add + StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {})));

                        int call = add - keep;
                        Tracker.setProperty(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}), "" + call);

                        EventReporter.report(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}), infoTag, call);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * 直接写入进度并上报
     */
    public static void applyProgress(int count, int add, String k1, String k2, String infoTag) {
        // 写入 k1 和 k2
        ConfigFacade.putString(k1, Codec.encode(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}) + add + StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {})));

        ConfigFacade.putInt(k2, add);

        // 上报
        if (count > 0) {
            EventReporter.report(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}), infoTag, count);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void pause() {}

    @SuppressLint("NamingConventionWarning")
    public static void scheduleFlush() {

        // 延迟 5 秒执行
        ModuleManager.postDelayed(new PeriodicNoopTask(), delayMillis);

    }
    private static void clearPending() {}

    @SuppressLint("NamingConventionWarning")
    public static boolean isAvailable() {
        return false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void release() {}

    static void flushPending() {}
}
