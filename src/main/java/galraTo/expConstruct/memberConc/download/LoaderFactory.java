package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.media.processing.upload.MultipartUploader;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Creates the parts of a LoaderConfig
 */
public class LoaderFactory {
    private static PriorityThreadFactory createThreadFactory (int priority) {
        return new PriorityThreadFactory(priority);
    }

    /**
     * A pool with a fixed number of threads
     */
    public static ExecutorService newThreadPool (int nThreads,int priority) {
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        PriorityThreadFactory factory = createThreadFactory(priority);
        return new ThreadPoolExecutor(nThreads,nThreads,30, TimeUnit.MILLISECONDS,queue,factory);
    }

    /**
     * The String parser
     */
    public static ResponseParser createParser () {
        return new StringParser();
    }

    /**
     * The uploader
     */
    public static Uploader createUploader() {
        return new MultipartUploader();
    }

}
