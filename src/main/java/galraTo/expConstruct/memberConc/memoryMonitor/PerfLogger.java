/*
 * Collects memory statistics for the app's own process into an in-memory list of tab-separated
 * lines and writes them to a timestamped file in app-specific external storage. startMonitoring,
 * called from onCreate, reads the enabled flag from AppSettings and starts a LogFlusher and, when
 * enabled, a ProcessStatsSampler. The sampler calls logProcessStats to append records, and the
 * flusher drains them through appendToFile. The record list and the static flags are shared by
 * these threads, and the class monitor guards the list. onDestroy clears running, which ends both
 * loops, and closes the output stream.
 */
package galraTo.expConstruct.memberConc.memoryMonitor;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;

import galraTo.expConstruct.memberConc.AppSettings;
import app.util.logging.file.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class PerfLogger {
    private static final String logTag = "";
    /**
     * Cleared only by onDestroy; both worker loops test it on each pass, so they stop within one
     * 500 ms sleep of it turning false.
     */
    static boolean running = true;
    /**
     * Set by startMonitoring from a setting comparison; the flusher loop requires it, and the
     * sampler is only started when it is true.
     */
    static boolean enabled;
    /**
     * Created lazily by logProcessStats with a header line first; since it is only cleared
     * afterwards and never reset to null, the header reaches the file in the first flush only.
     */
    public static List<String> records;

    static String getLogTag() {
        return logTag;
    }
    /**
     * Opened once by appendToFile and reused for every later write.
     */
    public static FileOutputStream logStream;
    static LogFlusher flusher;

    public static void closeStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception e) {
                AppLogger.error(logTag, e.getMessage());
            }
        }
    }

    public static void startMonitoring(Activity activity) {
        // Returns while a previous flusher is still alive, so repeated onCreate calls do not start
        // duplicate threads.
        if (flusher != null && flusher.isAlive()) {
            return;
        }
        // enabled is true only when the setting stored under the decoded key equals the decoded
        // expected value.
        enabled = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x4C, new byte[]{})
                .equals(AppSettings.getProperty(
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x4C, new byte[]{})));

        // The flusher is started even when disabled, but its loop condition then fails at once and
        // the thread ends.
        flusher = new LogFlusher(activity);
        flusher.start();

        if (enabled) {
            ProcessStatsSampler sampler = new ProcessStatsSampler(activity);
            sampler.start();
        }
    }

    public static void onDestroy() {
        running = false;
        closeStream();
    }

    /**
     * Returns two formatted strings, total device memory then available memory; if reading the
     * total fails it stays 0 and is formatted as such.
     */
    public static String[] getMemoryInfo(Context context) {
        String[] memoryArray = new String[]{"", ""};

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x4C));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMemory = memoryInfo.availMem;

        long totalMemorySize = 0;
        String memInfoPath = StringDecryptor.decryptRandomPrefixed((byte) 0x4C, new byte[]{}, new byte[]{});
        try {
            FileReader reader = new FileReader(memInfoPath);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String line = bufferedReader.readLine();
            // The first line is split on a decoded separator and its second field is taken as
            // kilobytes; for example a field of 2048 gives 2048 * 1024 = 2097152 bytes.
            String[] sections = line.split(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x4C, new byte[]{}));
            String memSizeStr = sections[1];
            totalMemorySize = Long.parseLong(memSizeStr) * 1024;

            bufferedReader.close();
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }

        String totalMemory = AppSettings.formatBytes(totalMemorySize);
        String freeMem = AppSettings.formatBytes(availMemory);
        memoryArray[0] = totalMemory;
        memoryArray[1] = freeMem;
        return memoryArray;
    }

    /**
     * Static synchronized, so it holds the same class monitor that LogFlusher takes before
     * draining records.
     */
    public static synchronized void logProcessStats(Context context, String identifier, String message) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x4C));
            List<ActivityManager.RunningAppProcessInfo> tasks = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : tasks) {
                if (info.pid == pid) {
                    String process = info.processName;
                    int[] pids = { pid };
                    Debug.MemoryInfo[] memInfoArray = activityManager.getProcessMemoryInfo(pids);
                    String memorySize = AppSettings.formatBytes(
                            memInfoArray[0].getTotalPss() * 1024);
                    int uid = info.uid;
                    String[] memoryArray = getMemoryInfo(context);
                    String totalMemory = "";
                    String freeMem = "";
                    if (memoryArray != null && memoryArray.length == 2) {
                        totalMemory = memoryArray[0];
                        freeMem = memoryArray[1];
                    }

                    String processMemory = memorySize;
                    // Strips a unit suffix from the formatted size and rescales: the second branch
                    // multiplies the remaining integer by 1024, so 3 becomes "3072", and the third
                    // divides the remaining float by 1024, so 512 becomes "0.5"; any other size is
                    // kept as formatted.
                    if (memorySize.contains(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x4C, new byte[]{}))) {
                        processMemory = memorySize.replaceAll(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x4C, new byte[]{}), "");
                    } else if (memorySize.contains(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x4C))) {
                        String number = memorySize.replaceAll(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x4C), "");
                        int size = Integer.valueOf(number);
                        processMemory = size * 1024 + "";
                    } else if (memorySize.contains(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x4C, new byte[]{}))) {
                        String number = memorySize.replaceAll(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0x4C, new byte[]{}), "");
                        float size = Float.valueOf(number);
                        processMemory = (size / 1024f) + "";
                    }

                    if (records == null) {
                        String head = StringDecryptor.decryptRandomPrefixed((byte) 0x4C, new byte[]{}, new byte[]{});
                        records = new ArrayList<>();
                        records.add(head);
                    }

                    String time = AppSettings.getCurrentTimestamp();
                    String device = Build.MODEL;
                    String buildInfo = AppSettings.getBuildInfo();
                    // Each record is one line of eleven tab-separated fields, from timestamp and
                    // device model through the three memory values to the caller's message.
                    String record = time + "\t" + device + "\t" + buildInfo + "\t" + process + "\t" + pid + "\t" + identifier
                            + "\t" + uid + "\t" + totalMemory + "\t" + freeMem + "\t" + processMemory + "\t" + message + "\n";
                    if (records != null) {
                        records.add(record);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }

    /**
     * Returns the formatted PSS of this process, or the initial value when no process entry
     * matches or a lookup throws.
     */
    public static String getProcessMemory(Context context) {
        String memory = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0x4C));
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                if (info.pid == pid) {
                    int[] pids = { pid };
                    Debug.MemoryInfo[] memInfoArray = activityManager.getProcessMemoryInfo(pids);
                    memory = AppSettings.formatBytes(memInfoArray[0].getTotalPss() * 1024);
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
        return memory;
    }

    public static void onCreate(Activity activity, Bundle bundle) {
        startMonitoring(activity);
    }

    public static void appendToFile(Context context, String data) {
        try {
            String state = Environment.getExternalStorageState();
            String expectedState = StringDecryptor.decryptRandomPrefixed((byte) 0x4C, new byte[]{}, new byte[]{});
            // Nothing is written unless the external storage state equals the decoded expected
            // state, and data passed in that case is dropped because LogFlusher has already
            // cleared it from the list.
            if (state.equals(expectedState)) {
                if (logStream == null) {
                    File file = context.getExternalFilesDir(null);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String time = AppSettings.getCurrentTimestamp();
                    // The file name is the current timestamp plus a decoded suffix, placed in the
                    // app-specific external files directory.
                    String filePath = file.getCanonicalPath() + File.separator + time + StringDecryptor.decryptRandomPrefixed((byte) 0x4C, new byte[]{}, new byte[]{});
                    logStream = new FileOutputStream(filePath);
                }

                if (logStream != null) {
                    AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 0x4C, new byte[]{}, new byte[]{}) + data);
                    logStream.write(data.getBytes());
                }
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }
}
