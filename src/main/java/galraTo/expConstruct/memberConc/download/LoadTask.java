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
 * Runs one load request: transform, upload, parse and report
 */
public class LoadTask implements Runnable {
    private static final String LOG_TAG = StringDecryptor.decryptRandomPrefixed((byte) '=', new byte[]{}
            , new byte[]{});
    /**
     * The request
     */
    LoadRequest request;

    /**
     * Target view
     */
    volatile ViewTarget target;

    /**
     * Progress of the upload
     */
    private ProgressCallback progressCallback;

    /**
     * Current progress
     */
    int progress = 0;

    /**
     * Whether it was cancelled
     */
    volatile boolean cancelled;

    /**
     * The manager of this task
     */
    private LoadManager manager;

    private LoaderConfig config;

    /**
     * Whether the callbacks run synchronously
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
        // Compare the cache keys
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
     * Returns at once if the task was cancelled
     *
     * @return true if the task was stopped
     */
    private boolean abortIfCancelled() {
        if (cancelled) {
            notifyError(LoadErrorCodes.CANCELLED, null);
            return true;
        }
        return false;
    }

    /**
     * Removes the cache key of the target
     *
     * @param target the target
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
     * The response was parsed: delivers the result
     *
     * @param result the result
     */
    private void deliverResult(ParseResult result) {
        unregisterSelf();
        postRunnable(new ResultDeliveryRunnable(this, result), null);

    }

    // The given handler first; in synchronous mode run at once, else post to the task's handler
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
     * Removes this task from the manager's queue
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
        if (abortIfCancelled()) return;

        RequestOptions options = request.getPipeline();
        if (options != null) {
            Compressor compressor = options.getTransformer();
            if (compressor != null) {
                String url = compressor.compress(request.getUrl());

                request.setRedirectUrl(url);
            }
        }
        String responseBody;
        try {
            Uploader uploader = this.config.getUploader();
            responseBody = uploader.upload(request, progressCallback);
            // The upload may take long, so check again at once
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
            // Check at once whether it was cancelled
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
                target.updateProgress(progress);
            } else {
                handler.post(new CurrentProgressTask(this, target));
            }
        }
    }

    /**
     * Cancels this task
     */
    public void cancel() {
        cancelled = true;
        this.config.getUploader().cancel(this.request);
    }
}
