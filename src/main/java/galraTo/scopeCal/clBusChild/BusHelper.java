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

    // delay of the scheduled flush (ms)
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
     * Updates the progress; when expected is not 0, the progress is stored and the difference reported only if the
     * stored progress is the expected one and the new progress is at least that.
     *
     * @param count the count reported when the progress is stored directly
     * @param progress the new progress
     * @param expected the stored progress expected
     */
    public static void updateProgress(int count, int progress, int expected, String encodedKey, String valueKey, String infoTag) {
        try {
            if (expected == 0) {
                applyProgress(count, progress, encodedKey, valueKey, infoTag);
            } else {
                // ignored unless the progress stored under encodedKey is the expected one
                String stored = ConfigFacade.getString(encodedKey, "");
                if (stored.equals(Codec.encode(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}) + expected + StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {})))) {
                    if (progress >= expected) {
                        ConfigFacade.putInt(valueKey, progress);
                        ConfigFacade.putString(encodedKey, Codec.encode(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}) + progress + StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {})));

                        int delta = progress - expected;
                        Tracker.setProperty(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}), "" + delta);

                        EventReporter.report(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}), infoTag, delta);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * Stores the progress and reports the count.
     */
    public static void applyProgress(int count, int progress, String encodedKey, String valueKey, String infoTag) {
        ConfigFacade.putString(encodedKey, Codec.encode(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}) + progress + StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {})));

        ConfigFacade.putInt(valueKey, progress);

        if (count > 0) {
            EventReporter.report(StringDecryptor.decryptRandomPrefixed((byte) 27, new byte[] {}, new byte[] {}), infoTag, count);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void pause() {}

    @SuppressLint("NamingConventionWarning")
    public static void scheduleFlush() {

        ModuleManager.postDelayed(new DelayedFlushTask(), delayMillis);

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
