/*
 * Thread that adds one memory record through PerfLogger.logProcessStats roughly every 500 ms until
 * PerfLogger.running is cleared; it does not check the enabled flag, so startMonitoring only
 * starts it when enabled is true.
 */
package galraTo.expConstruct.memberConc.memoryMonitor;

import app.resources2.StringDecryptor;

import android.app.Activity;

import app.util.logging.file.AppLogger;

/**
 * Samples the app's memory use
 */
class ProcessStatsSampler extends Thread {
    final Activity activity;

    ProcessStatsSampler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (PerfLogger.running) {
            try {
                PerfLogger.logProcessStats(activity, "", 
                        StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x92));
                Thread.sleep(500);
            } catch (Exception e) {
                AppLogger.error(PerfLogger.getLogTag(), e.getMessage());
            }
        }
    }
}
