/*
 * Static logging front end over XLog that stays silent until initialize succeeds. initialize does
 * the setup in order: it stores the context and chooses a tag. It then loads or creates a
 * persisted random log file name and resolves a folder by API level and storage permission. Last
 * it builds a file sink with size-based backups and age-based cleanup, plus a console sink when
 * the signature check passes. Each level method checks the initialized flag, builds its text
 * through formatMessage and hands it to XLog, swallowing any exception. The calls share static
 * state: appContext, the initialized flag, the retry counter and the file name.
 */
package app.util.logging.file;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.DefaultFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;
import galraTo.scopeCal.common.prefs.SharedPrefsStore;
import galraTo.scopeCal.common.prefs.ConfigFacade;

import java.util.Random;

@SuppressLint("SimpleDateFormat")
public final class AppLogger {

    /**
     * Default tag from StringDecryptor; initialize replaces it with the upper-cased tag whenever a
     * non-empty tag is passed.
     */
    private static String TAG = StringDecryptor.decryptWithRandomKey(new byte[]{},
            new byte[]{}, (byte) 15);
    private static boolean enabled = true;
    private static final boolean verbose = false;
    /**
     * Retry bound for initialize: the counter is compared after it has been incremented, so one
     * sequence of calls makes at most four attempts (counts 1 through 4) before giving up.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Base name of the log file, read from preferences by initialize or generated and stored
     * there, so the same name is reused across launches when the store is available.
     */
    private static String logFileName = "";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size at which the file sink backs up the current
     * file.
     */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024; // 10 MB

    /**
     * Number of backup files given to the size-based backup strategy together with MAX_FILE_SIZE.
     */
    private static final int MAX_FILE_COUNT = 10;

    /**
     * Attempts made by initialize in the current sequence; it is reset to 0 only when the retry
     * limit is exceeded.
     */
    private static int retryCount = 0;
    /**
     * Set only after XLog.init returns without an exception; every logging method returns early
     * while it is false, so messages sent before that are dropped rather than queued.
     */
    private static volatile boolean initialized = false;

    /**
     * Permission answer used by hasStoragePermission only while appContext is null.
     */
    private static boolean fallbackPermission = false;
    private AppLogger() {

    }
    /**
     * Index 4 relies on the chain caller -> wtf(Throwable) -> this method; on Android the first
     * two frames of getStackTrace are the stack-capture calls themselves, so frame 4 is the code
     * that called wtf, and a call from any other depth names a different class.
     */
    private static String getCallerClassName() {
        return Thread.currentThread().getStackTrace()[4].getClassName();
    }

    private static String processTag() {
        return StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 15)
                + android.os.Process.myPid()
                + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 15, new byte[]{});
    }
    /**
     * Only affects hasStoragePermission before initialize supplies a context; once appContext is
     * set the real permission check decides.
     */
    public static void setFallbackPermission(boolean hasPermission) {
        fallbackPermission = hasPermission;
    }
    /**
     * Builds a StringDecryptor prefix, then the process id, then a StringDecryptor separator, then
     * the message; with pid 1234 the text is prefix + "1234" + separator + msg.
     */
    private static String formatMessage(String msg) {
        return StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 15)
                + android.os.Process.myPid() + StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{},
                new byte[]{}) + msg;
    }

    /**
     * As in every level method here, the initialized check sits inside the try, so a failure in
     * formatting or in XLog never reaches the caller.
     */
    public static void debug(String msg) {
        try {
            if (!initialized) return;
            XLog.d(formatMessage(msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    /**
     * Written by initialize on every call, even after logging is set up, so the newest context
     * passed in is what getAppContext and hasStoragePermission see.
     */
    public static Context appContext = null;

    public static boolean hasStoragePermission() {
        // With a context, check the permission itself
        if (appContext != null) {
            // The permission name comes from StringDecryptor; the result is true only when the
            // platform reports PERMISSION_GRANTED for it.
            return ContextCompat.checkSelfPermission(
                    appContext,
                    StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{}, new byte[]{})
            ) == PackageManager.PERMISSION_GRANTED;
        }

        // Before initialize has given a context, use the flag set by hand
        return fallbackPermission;
    }


    public static void info(String msg) {
        try {
            if (!initialized) return;
            XLog.i(formatMessage(msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }



    /**
     * Precondition: tag must not be null, since isEmpty is called on it outside the try block. The
     * context is stored before the initialized check, so later calls still refresh appContext and
     * then return.
     */
    public static void initialize(Context context, String tag) {
        appContext = context;
        if (initialized) {
            return;
        }

        // Counted before any work, so the first attempt makes it 1.
        retryCount++;
        if(!tag.isEmpty()) {
            // The upper-cased tag is what the following comparisons see, so they can only match
            // upper-case values.
            tag = tag.toUpperCase();
            TAG = tag;
        }
        if(tag.equals(StringDecryptor.decryptWithRandomAndKey(
                new byte[]{}, (byte) 15, new byte[]{}))) TAG = StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{}, new byte[]{});
        if (tag.equals(StringDecryptor.decryptWithRandomAndKey(
                new byte[]{}, (byte) 15, new byte[]{}))) TAG = StringDecryptor.decryptWithRandomAndKey(
                new byte[]{}, (byte) 15, new byte[]{});
        try {
            final LogConfiguration logConfig = new LogConfiguration.Builder()
                    .build();
            // A null store is tolerated: the name is then generated fresh on each attempt and not
            // saved.
            SharedPrefsStore sharedPrefs = ConfigFacade.getStore(StringDecryptor.decryptWithRandomKey(
                    new byte[]{}, new byte[]{}, (byte) 15));
            logFileName = sharedPrefs != null
                    ? sharedPrefs.getStringDefault(StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{}, new byte[]{}), null)
                    : null;
            if(TextUtils.isEmpty(logFileName)) {
                // nextInt(13) yields 0 to 12, so the name is 3 to 15 characters long; a draw of 5,
                // for example, gives an 8-character name.
                logFileName = randomString(new Random().nextInt(13) + 3);
                if(sharedPrefs != null)
                    sharedPrefs.putStringDefault(StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{}, new byte[]{}), logFileName);
            }
            // Resolved after the name is settled; it depends on the API level and on
            // hasStoragePermission, which now uses the context just stored.
            String folderPath = buildLogPath(context);

            // Console and file sinks
            AndroidPrinter consoleSink = new
                    AndroidPrinter(true);

            // The clean strategy removes files last modified more than 259,200,000 ms ago, which
            // is 3 * 24 * 60 * 60 * 1000. The package name goes to the sink, which mixes it into
            // the key used for each written line.
            FileLogSink fileSink = new FileLogSinkBuilder(folderPath)
                    .setFileNameGenerator(new ChangelessFileNameGenerator(logFileName))
                    .setPackageName(context.getPackageName())
                    .setBackupStrategy(
                            // 10 MB size limit, 10 backup files
                            new FileSizeBackupStrategy2(MAX_FILE_SIZE, MAX_FILE_COUNT) {
                                @Override
                                public String getBackupFileName(String path, int index) {
                                    // Backups are named from the live file's path plus a
                                    // StringDecryptor separator and the backup index, so index 2
                                    // of path p becomes p + separator + "2".
                                    return path + StringDecryptor.decryptRandomPrefixed((byte) 63, new byte[]{}, new byte[]{}) + index;
                                }
                            })
                    .setCleanStrategy(

                            // 3-day retention policy
                            new FileLastModifiedCleanStrategy(259200000L))
                    .setFormatter(new DefaultFlattener())
                    .build();

            // Initialize the logging facade; the console sink is only added when the check passes
            if (DeviceEnvironment.isSignatureVerified(context)) {
                XLog.init(logConfig, new Printer[]{consoleSink, fileSink});
            }else{
                XLog.init(logConfig, new Printer[]{fileSink});
            }
        } catch (Exception ignored) {
            // Retry initialization if failed
            if(retryCount > MAX_RETRIES) {
                // Exceeding the limit ends the sequence with initialized still false and the
                // counter back at 0, so a later call to initialize gets a fresh set of attempts.
                retryCount = 0;
                return;
            }
            // Retries with the upper-cased tag; the depth is bounded because retryCount keeps
            // growing across the nested calls until it passes MAX_RETRIES.
            initialize(context, tag);
            return;
        }

        initialized = true;
    }

    /**
     * On API 29 (Q) and below, uses shared external storage plus a separator and the package name
     * when storage permission is held, else the internal files directory; above Q, uses the
     * app-specific external files directory plus the same separator and package name.
     */
    private static String resolveLogDirectory(Context context) {
        final int sdk = Build.VERSION.SDK_INT;
        return sdk <= Build.VERSION_CODES.Q
                ? hasStoragePermission()
                ? Environment.getExternalStorageDirectory().getPath()
                + StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{}, new byte[]{}) + context.getPackageName()
                : context.getFilesDir().getPath()
                : context.getExternalFilesDir(null).getAbsolutePath()
                + StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{}, new byte[]{}) + context.getPackageName();
    }

    /**
     * Appends a fixed StringDecryptor suffix to the directory; initialize passes this path to the
     * file sink, which creates the folder when missing.
     */
    public static String buildLogPath(Context context) {
        final String baseDir = resolveLogDirectory(context);
        return baseDir + StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{}, new byte[]{});
    }

    /**
     * Same as the one-argument form but inserts the tag and two spaces before the message: prefix
     * + pid + separator + tag + "  " + msg.
     */
    private static String formatMessage(String tag,String msg) {
        return StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 15)
                + android.os.Process.myPid() + StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{},
                new byte[]{}) + tag + "  " + msg;
    }



    public static void debug(String msg, Throwable tr) {
        try {
            if (!initialized) return;

            XLog.d(
                    formatMessage(msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void info(String tag,String msg) {
        try {
            if (!initialized) return;
            XLog.i(formatMessage(tag,msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    /**
     * Logs at error level with the caller's class name as the message instead of the process-id
     * prefix, relying on the fixed stack depth in getCallerClassName.
     */
    public static void wtf(Throwable tr) {
        try {
            if (!initialized) return;
            XLog.e(getCallerClassName(), tr);
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void wtf(String msg) {
        try {
            if (!initialized) return;
            XLog.e(formatMessage(msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void verbose(String msg) {
        try {
            if (!initialized) return;
            XLog.v(formatMessage(msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void verbose(String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.v(
                    formatMessage(msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void error(String msg) {
        try {
            if (!initialized) return;
            XLog.e(formatMessage(msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void error(String tag,String msg) {
        try {
            if (!initialized) return;
            XLog.e(formatMessage(tag,msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void debug(String tag, String msg) {
        try {
            if (!initialized) return;

            XLog.d(
                    formatMessage(tag,msg)
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void info(String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.i(
                    formatMessage(msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void wtf(String tag,String msg) {
        try {
            if (!initialized) return;
            XLog.e(formatMessage(tag,msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }



    public static void verbose(String tag,String msg) {
        try {
            if (!initialized) return;
            XLog.v(formatMessage(tag,msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void error(String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.e(
                    formatMessage(msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.d(
                    formatMessage(tag,msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void info(String tag, String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.i(
                    formatMessage(tag,msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void wtf(String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.e(
                    formatMessage(msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.v(
                    formatMessage(tag,msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.e(
                    formatMessage(tag,msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    /**
     * base must hold at least 62 characters, since nextInt(62) picks indexes 0 to 61; a count of 0
     * returns the empty string. A new Random is created on every call.
     */
    public static String randomString(int count) {
        String base = StringDecryptor.decryptRandomPrefixed((byte) 15, new byte[]{},
                new byte[]{});
        StringBuffer buffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            int next = random.nextInt(62);
            buffer.append(base.charAt(next));
        }
        return buffer.toString();
    }

    public static void error(String tag, String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.e(
                    formatMessage(tag,msg),
                    tr
            );
        } catch (Exception ignored) {
            // fail silently
        }
    }

    /**
     * Returns null until initialize has been called.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static void warn(String tag, String msg) {
        try {
            if (!initialized) return;
            XLog.w(formatMessage(tag, msg));
        } catch (Exception ignored) {
            // fail silently
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        try {
            if (!initialized) return;
            XLog.w(formatMessage(tag, msg), tr);
        } catch (Exception ignored) {
            // fail silently
        }
    }

    /**
     * Thin aliases: log forwards to debug, init to initialize and getFilePath to buildLogPath,
     * adding no behaviour of their own.
     */
    public static void log(String msg) {
        debug(msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void init(Context context, String tag) {
        initialize(context, tag);
    }

    /**
     * Recomputes the path on each call, so the result can change if the storage permission changes
     * after initialize.
     */
    public static String getFilePath(Context context) {
        return buildLogPath(context);
    }
}
