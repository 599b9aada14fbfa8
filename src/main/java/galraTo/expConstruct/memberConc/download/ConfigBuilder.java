/*
 * Collects optional loader settings. build then fills each unset one from LoaderFactory and passes
 * this builder to the LoaderConfig constructor, which reads the package-private fields. Here, only
 * the executor has a setter.
 */
package galraTo.expConstruct.memberConc.download;

import android.content.Context;

import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;

import java.util.concurrent.Executor;

/**
 * Builds a {@link LoaderConfig}; options left unset get the defaults of {@link LoaderFactory}.
 */
public class ConfigBuilder {
    // default pool size
    public static final int POOL_SIZE = 3;

    Context context;
    Executor executor;
    /**
     * Set by initDefaults: true when the caller supplied the executor, false when the pool was
     * created here.
     */
    boolean customExecutor;
    Uploader uploader;
    ResponseParser parser;

    public ConfigBuilder(Context context) {
        // Keeps only the application context, so the builder does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Set a custom implementation of Executor to run load tasks.
     *
     * @param executor the custom executor, null to use the default thread pool
     * @return this config builder
     */
    public ConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    private void initDefaults() {
        // Example: with no setExecutor call, a pool of POOL_SIZE (3) threads at normal priority is
        // made; with an executor set, that executor is kept and customExecutor becomes true.
        if (executor == null)
            executor = LoaderFactory.newThreadPool(POOL_SIZE, Thread.NORM_PRIORITY);
        else
            customExecutor = true;
        if (uploader == null)
            uploader = LoaderFactory.createUploader();
        if (parser == null)
            parser = LoaderFactory.createParser();
    }

    public LoaderConfig build() {
        // The defaults must be filled in before LoaderConfig reads the builder's fields.
        initDefaults();
        return new LoaderConfig(this);
    }
}
