package galraTo.expConstruct.memberConc.download;

import android.content.Context;

import galraTo.expConstruct.memberConc.media.download.task.TaskFactory;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;

import java.util.concurrent.Executor;

/**
 *下载配置信息进行封装
 */
public class LoaderConfig {
    static final String EMPTY = "";
    // 解析器
    private final TaskFactory parser;

    private final Uploader downloader;

    // 是否设置缓存
    private final boolean cacheEnabled;

    // 线程池
    private final Executor executor;

    // 上下文
    private final Context context;

    public TaskFactory getParser() {
        return parser;
    }

    public Uploader getDownloader() {
        return downloader;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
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
        this.cacheEnabled = builder.customExecutor;
        this.downloader = builder.httpStack;
        this.parser = builder.cache;
    }
}
