/*
 * Process-wide static cooldown gate: recordTimestamp stores the current time, isCooldownOver
 * compares the elapsed time against the cooldown from AdSettings, and resetGate zeroes the
 * timestamp so the next check passes. The syncBlocked and gateOpen flags are public static state
 * not used by these methods.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import adsdk.common.util.settings.AdSettings;
import app.util.logging.file.AppLogger;

public class ThrottleGate {
    private static String logTag = StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 49);
    /**
     * Zero means nothing is recorded; the elapsed time is then the full epoch time, far above any
     * realistic cooldown.
     */
    protected static long lastTimestamp = 0;
    public static boolean syncBlocked = false;
    public static boolean gateOpen = false;

    // True unless a cooldown is enabled and has not yet elapsed since the last recorded timestamp
    public static boolean isCooldownOver() {
        AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 49, new byte[0]));
        boolean ready = true;
        if (AdSettings.isCooldownEnabled()) {
            // Seconds become milliseconds, e.g. 2.5 s gives 2500 ms; the comparison is inclusive,
            // so exactly 2500 ms elapsed still counts as cooling down.
            long cooldownMillis = (long) (1000f * AdSettings.getCooldownSeconds());
            AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 49, new byte[0], new byte[0]) + (System.currentTimeMillis() - lastTimestamp));
            if (System.currentTimeMillis() - lastTimestamp <= cooldownMillis) {
                ready = false;
            }
        }
        return ready;
    }

    public static void recordTimestamp() {
        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 49, new byte[0], new byte[0]));
        lastTimestamp = System.currentTimeMillis();
    }

    /**
     * Milliseconds left in the cooldown, negative once it has passed, e.g. recorded at 10000 with
     * a 3 s cooldown, a call at 14000 returns -1000.
     */
    protected static long remainingMillis() {
        return (lastTimestamp + ((long) (1000f * AdSettings.getCooldownSeconds()))) - System.currentTimeMillis();
    }

    // Ends the cooldown: the next banner show need not wait.
    public static void resetGate() {
        lastTimestamp = 0;
    }
}
