/*
 * Downloads one url into one file on whatever thread runs it, copying the body in 8 KB chunks.
 * After each chunk it updates a percentage, calls the request's progress listener directly and
 * pushes the percentage to an optional view target. On either outcome it first leaves the
 * manager's task list and tag map, then tells the request's listener, and then clears its entries
 * in the manager's callback maps.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import android.os.Handler;

import galraTo.expConstruct.memberConc.callbacks.ProgressListener;
import galraTo.expConstruct.memberConc.download.LoadErrorCodes;
import galraTo.expConstruct.memberConc.media.HttpUtils;
import galraTo.expConstruct.memberConc.progress.target.ViewTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download: reads the request's url into the request's file, reporting progress
 * to the request's progress listener and to the attached view target.
 */
public class DownloadTask implements Runnable {
    private final DownloadRequest request;
    private final DownloadManager manager;
    private volatile ViewTarget target;
    private volatile Handler handler;
    /**
     * Percentage of bytes written, 0 to 100; it stays 0 when the server gives no length.
     */
    private volatile int progress = 0;

    /**
     * run the target's progress updates on the calling thread
     */
    private boolean synchronous = false;

    DownloadTask(DownloadRequest request, DownloadManager manager, ViewTarget target) {
        this.request = request;
        this.manager = manager;
        this.target = target;
        this.handler = manager.mainHandler;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    void attach(ViewTarget target, Handler handler) {
        this.target = target;
        this.handler = handler;
        // Pushes the current percentage at once, so a newly attached target shows how far the
        // download already is.
        showProgress();
    }

    private void showProgress() {
        // Copied to a local so that the null check and the posted runnable use the same target
        // even if attach replaces it meanwhile.
        final ViewTarget target = this.target;
        if (target == null) return;
        if (synchronous) {
            target.updateProgress(progress);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Reads the progress field when the runnable runs, not when it was posted, so
                    // a late runnable shows the newest value.
                    target.updateProgress(progress);
                }
            });
        }
    }

    private void release() {
        synchronized (manager.tasks) {
            manager.tasks.remove(this);
        }
        if (target != null) manager.removeTag(target);
    }

    private void forget() {
        manager.callbacks.remove(this);
        manager.progressCallbacks.remove(this);
    }

    @Override
    public void run() {
        File file = request.getFile();
        InputStream in = null;
        OutputStream out = null;
        try {
            Response response = HttpUtils.execute(new Request.Builder()
                    .url(request.getUrl()).tag(request.getTag()).build());
            // A status outside 2xx closes the response and reports ERROR_SERVER with the
            // response's text form; no file is opened.
            if (!response.isSuccessful()) {
                response.close();
                release();
                request.getListener().onError(this, LoadErrorCodes.ERROR_SERVER, response.toString());
                forget();
                return;
            }
            ResponseBody body = response.body();
            // OkHttp gives -1 for an unknown length, which the check below treats as no
            // percentage.
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long current = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                // Multiplying before dividing keeps precision, and long math avoids overflow: 4096
                // of 16384 bytes gives 409600 / 16384 = 25.
                if (total > 0) progress = (int) (current * 100 / total);
                ProgressListener listener = request.getProgressListener();
                if (listener != null) listener.onProgress(this, current, total);
                showProgress();
            }
            out.flush();
        } catch (IOException e) {
            // Same order as on success: release, report ERROR_IO with the exception's message,
            // forget; the finally block closes the streams only after this report.
            release();
            request.getListener().onError(this, LoadErrorCodes.ERROR_IO, e.getMessage());
            forget();
            return;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
                // nothing left to read or write
            }
        }
        // Release comes before the listener and forget after it, because a ResultDispatcher
        // listener takes the caller's callback out of manager.callbacks, which forget would
        // otherwise have emptied first.
        release();
        request.getListener().onComplete(this, file);
        forget();
    }
}
