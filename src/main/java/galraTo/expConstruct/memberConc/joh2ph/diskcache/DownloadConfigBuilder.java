package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import app.resources2.StringDecryptor;

import android.content.Context;

import galraTo.expConstruct.memberConc.download.LoaderFactory;
import app.util.logging.file.AppLogger;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloadConfigBuilder {
    // default pool size
    public static final int CORE_POOL_SIZE = 3;

    // default maximum size
    public static final int MAX_POOL_SIZE = 4;

    Executor executor;
    Context context;
    boolean customExecutor;
    private int corePoolSize = CORE_POOL_SIZE,
            maxPoolSize = MAX_POOL_SIZE;
    File directory;

    public DownloadConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * set root directory for all files to download
     *
     * @param directory Where download files are stored
     * @return this config builder
     */
    public DownloadConfigBuilder setDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    /**
     * Set the maximum number of threads to use
     *
     * @param maxPoolSize the maximum number of threads to use in the default thread pool
     * @return this config builder
     */
    public DownloadConfigBuilder setMaxPoolSize(int maxPoolSize) {
        if (executor != null)
            AppLogger.verbose(DownloadConfig.DEFAULT_TAG, StringDecryptor.decryptRandomPrefixed(
                    (byte) 50, new byte[]{}, new byte[]{}));
        if (maxPoolSize < 1)
            this.maxPoolSize = 1;
        else if (maxPoolSize > 10)
            this.maxPoolSize = 10;
        else
            this.maxPoolSize = maxPoolSize;
        return this;
    }

    /**
     * Set the core number of threads to use
     *
     * @param corePoolSize the core number of threads to use in the default thread pool
     * @return this config builder
     */
    public DownloadConfigBuilder setCorePoolSize(int corePoolSize) {
        if (executor != null)
            AppLogger.verbose(DownloadConfig.DEFAULT_TAG, StringDecryptor.decryptRandomPrefixed(
                    (byte) 50, new byte[]{}, new byte[]{}));
        this.corePoolSize = corePoolSize;
        return this;
    }

    /**
     * Set a custom implementation of Executor to run download tasks.
     *
     * @param executor the custom executor, null to use the default thread pool
     * @return this config builder
     */
    public DownloadConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    private void initDefaults() {
        if (executor == null)
            executor = LoaderFactory.newThreadPool(corePoolSize, maxPoolSize);
        else
            customExecutor = true;
        if (directory == null)
            directory = DownloadConfig.getDownloadDirectory(context, StringDecryptor.decryptRandomPrefixed(
                    (byte) 50, new byte[]{}, new byte[]{}));
    }

    public DownloadConfig build() {
        initDefaults();
        return new DownloadConfig(this);
    }
}
