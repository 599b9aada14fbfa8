package galraTo.expConstruct.memberConc.download;

import app.resources2.StringDecryptor;

import android.os.Handler;
import android.os.Looper;

import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;
import galraTo.expConstruct.memberConc.media.download.task.ParseResult;
import galraTo.expConstruct.memberConc.media.download.task.ResponseParser;
import galraTo.expConstruct.memberConc.progress.target.ViewTarget;
import galraTo.expConstruct.memberConc.media.download.compress.Compressor;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;
import app.util.logging.file.AppLogger;

import java.io.IOException;

/**
 * 对下载任务进行封装
 * ==
 * 一个表示请求任务的封装类
 */
public class LoadTask implements Runnable {
    private static final String LOG_TAG = StringDecryptor.decryptRandomPrefixed((byte) '=', new byte[]{}
            , new byte[]{});
    /**
     * 请求参数
     */
    LoadRequest request;

    /**
     * 目标视图
     */
    volatile ViewTarget target;

    /**
     * 进度
     */
    private ProgressCallback progressCallback;

    /**
     * 当前进度
     */
    int progress = 0;

    /**
     * 是否取消
     */
    volatile boolean cancelled;

    /**
     * 该控制器
     */
    private LoadManager manager;

    private LoaderConfig config;

    /**
     * 是否同步执行回调
     */
    private boolean synchronous = false;

    private Handler handler;

    public LoadTask(LoadManager manager, LoadRequest request, ViewTarget viewTarget, Handler handler) {
        this.progressCallback = new ProgressReporter(this);

        this.manager = manager;
        this.config = manager.getConfig();
        this.request = request;
        this.target = viewTarget;
        this.handler = handler;
    }

    final boolean isKeyMismatch(ViewTarget target) {
        // 获取 key，比较 key
        String key = this.manager.getCacheKey(target);
        return !this.request.getCacheKey().equals(key);
    }

    final boolean isTargetReleased(ViewTarget target) {
        return target.isReleased();
    }


    final void notifyProgress(long current, long total, int percent) {
        if (request.getProgressListener() != null || target != null) {
            this.postRunnable(new ProgressRunnable(this, current, total, percent), handler);
        }
    }

    private void notifyError(int errorCode, String message) {
        this.unregisterSelf();

        postRunnable(new ErrorTask(this, errorCode, message), null);
    }

    /**
     * 如果任务被取消，这里立马返回
     *
     * @return true, 任务被停止
     */
    private boolean abortIfCancelled() {
        if (cancelled) {
            notifyError(LoadErrorCodes.CANCELLED, null);
            return true;
        }
        return false;
    }

    /**
     * 移除回调目标对应的缓存 key
     *
     * @param target 目标回调
     */
    final void discardStaleTarget(ViewTarget target) {
        if (target == null) return;
        if (isTargetReleased(target)) {
            manager.removeCacheKey(target);
        } else {
            if (!isKeyMismatch(target)) {
                manager.removeCacheKey(target);
            }
        }
    }

    /**
     * 数据解析成功，回调结果
     *
     * @param result 结果
     */
    private void deliverResult(ParseResult result) {
        unregisterSelf();
        postRunnable(new ResultDeliveryRunnable(this, result), null);

    }

    // 优先使用传入的 handler，同步模式下直接执行，否则投递到默认 handler
    private void postRunnable(Runnable runnable, Handler handler) {
        if (handler != null) {
            handler.post(runnable);
        } else if (synchronous) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }

    }

    /**
     * 向queue中注销自身
     */
    private void unregisterSelf() {
        this.manager.removeTask(this);
    }

    public LoadRequest getRequest() {
        return request;
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    @Override
    public void run() {
        // 检查是否终止任务
        if (abortIfCancelled()) return;

        RequestOptions options = request.getPipeline();
        if (options != null) {
            Compressor compressor = options.getTransformer();
            if (compressor != null) {
                String url = compressor.compress(request.getUrl());

                request.setRedirectUrl(url);
            }
        }
        // 做网络请求
        String responseBody;
        try {
            Uploader uploader = this.config.getUploader();
            responseBody = uploader.upload(request, progressCallback);
            // 由于 uploader可能是很耗时的任务，第一时间检查
            if (abortIfCancelled()) {
                return;
            }
        } catch (IOException e) {
            AppLogger.error(LOG_TAG,e.getMessage());
            notifyError(LoadErrorCodes.ERROR_IO, e.getMessage());
            return;
        } catch (Exception e) {
            notifyError(LoadErrorCodes.ERROR_UNKNOWN, e.getMessage());
            return;
        }
        // 解析网络结果
        ParseResult result;
        try {
            ResponseParser parser = null;
            if (options != null){
                parser = options.getParser();
            }
            if (parser == null) {
                parser = config.getParser();
            }
            result = parser.parse(responseBody);
            // 第一时间检查操作是否取消
            if (abortIfCancelled()) {
                return;
            }
            if (result.isSuccess()) {
                this.deliverResult(result);
            } else {
                notifyError(LoadErrorCodes.ERROR_SERVER, result.getErrorMessage());
            }
        } catch (Exception e) {
            try {
                AppLogger.error(LOG_TAG,e.getMessage());
                notifyError(LoadErrorCodes.ERROR_PARSE, e.getMessage());
            } catch (Exception e1) {
                notifyError(LoadErrorCodes.ERROR_UNKNOWN, e1.getMessage());
            }
        }

    }

    /**
     * Attaches a target
     */
    public void attachTarget(ViewTarget target) {
        this.target = target;
        if (target != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // 当前线程是主线程
                target.updateProgress(progress);
            } else {
                handler.post(new CurrentProgressTask(this, target));
            }
        }
    }

    /**
     * 取消该任务
     */
    public void cancel() {
        cancelled = true;
        // 取消下载
        this.config.getUploader().cancel(this.request);
    }
}
