package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.media.processing.upload.MultipartUploader;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 创建相应的对象
 */
public class LoaderFactory {
    private static PriorityThreadFactory createThreadFactory (int priority) {
        return new PriorityThreadFactory(priority);
    }

    /**
     * 创建固定的线程数量
     */
    public static ExecutorService newThreadPool (int nThreads,int priority) {
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        PriorityThreadFactory factory = createThreadFactory(priority);
        return new ThreadPoolExecutor(nThreads,nThreads,30, TimeUnit.MILLISECONDS,queue,factory);
    }

    /**
     * 获取解析器 String
     */
    public static ResponseParser createParser () {
        return new StringParser();
    }

    /**
     * 获取下载方式
     */
    public static Uploader createUploader() {
        return new MultipartUploader();
    }

}
