package galraTo.expConstruct.memberConc.download;

import android.content.Context;

import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;

import java.util.concurrent.Executor;

/**
 *下载配置信息进行封装
 */
public class LoaderConfig {
    static final String EMPTY = "";
    // 解析器
    private final ResponseParser parser;

    private final Uploader uploader;

    // 是否设置缓存
    private final boolean customExecutor;

    // 线程池
    private final Executor executor;

    // 上下文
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
