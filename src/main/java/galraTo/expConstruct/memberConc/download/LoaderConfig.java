package galraTo.expConstruct.memberConc.download;

import android.content.Context;

import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;

import java.util.concurrent.Executor;

/**
 * Configuration of a LoadManager
 */
public class LoaderConfig {
    static final String EMPTY = "";
    private final ResponseParser parser;

    private final Uploader uploader;

    private final boolean customExecutor;

    private final Executor executor;

    private final Context context;

    public ResponseParser getParser() {
        return parser;
    }

    public Uploader getUploader() {
        return uploader;
    }

    public boolean hasCustomExecutor() {
        return customExecutor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Context getContext() {
        return context;
    }

    LoaderConfig(ConfigBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.customExecutor = builder.customExecutor;
        this.uploader = builder.uploader;
        this.parser = builder.parser;
    }
}
