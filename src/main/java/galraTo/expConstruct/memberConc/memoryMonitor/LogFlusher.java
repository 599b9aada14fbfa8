/*
 * Background thread that drains PerfLogger's shared record list about every 500 ms and appends the
 * joined text to the log file, running only while both the running and enabled flags are set.
 */
package galraTo.expConstruct.memberConc.memoryMonitor;

import android.app.Activity;

import app.util.logging.file.AppLogger;

import java.util.List;

/**
 * Appends the perf log records to the file periodically
 */
class LogFlusher extends Thread {
    final Activity activity;

    LogFlusher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (PerfLogger.running && PerfLogger.enabled) {
            try {
                List<String> records = PerfLogger.records;
                if (records != null && records.size() > 0) {
                    String data = "";
                    // Locks the PerfLogger class, the same monitor held by the synchronized static
                    // logProcessStats, so no record can be added between the join and the clear
                    // and then be lost.
                    synchronized (PerfLogger.class) {
                        for (String record : PerfLogger.records) {
                            data = data + record;
                        }
                        PerfLogger.records.clear();
                    }
                    PerfLogger.appendToFile(activity, data);
                }
                Thread.sleep(500);
            } catch (Exception e) {
                AppLogger.error(PerfLogger.getLogTag(), e.getMessage());
                PerfLogger.running = true;
            }
        }
    }
}
