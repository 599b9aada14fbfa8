/*
 * Holds the settings a download manager reads: the executor that runs tasks, whether the caller
 * supplied that executor, the root directory for downloaded files and the application context.
 * Instances are built only through the package-private constructor, which copies the builder's
 * fields. The static helper picks an external downloads subfolder, falling back to the cache
 * directory.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Configuration object needed to initialize a DownloadManager
 */
public class DownloadConfig {
    static final String DEFAULT_TAG = "";

    private final boolean customExecutor;
    private final Executor executor;
    private final File directory;
    private final Context context;


    private static boolean hasStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(StringDecryptor.decryptRandomPrefixed((byte) 3, new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED;
    }

    public static File getDownloadDirectory(Context context, String path) {
        File dir = null;
        String state = Environment.getExternalStorageState();
        // The external folder is chosen only when the storage state equals the decrypted string
        // and the permission check passes; otherwise dir stays null.
        if (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 3).equals(state) && hasStoragePermission(context))
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path);
        if (dir != null) {
            // A folder that exists already or can be created is returned; otherwise the code falls
            // through to the cache directory.
            if (dir.exists() || dir.mkdirs())
                return dir;
        }
        return context.getCacheDir();
    }

    public boolean hasCustomExecutor() {
        return customExecutor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public File getDirectory() {
        return directory;
    }

    public Context getContext() {
        return context;
    }

    DownloadConfig(DownloadConfigBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.customExecutor = builder.customExecutor;
        this.directory = builder.directory;
    }
}
