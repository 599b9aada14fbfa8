/*
 * Delivers the outcome of a queued download to the callback the caller registered. Both outcomes
 * drop the task's progress callback, remove its result callback and post the call to the manager's
 * main handler. Removing the callback rather than reading it delivers each task's outcome at most
 * once.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import galraTo.expConstruct.memberConc.callbacks.FileEventListener;

import java.io.File;

/**
 * Hands the outcome of a queued download to the caller's listener on the main thread.
 */
class ResultDispatcher implements FileEventListener {
    final DownloadManager manager;

    ResultDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(DownloadTask task, File file) {
        // Dropped first so DefaultProgressListener posts nothing more for this task; progress
        // already posted still runs before the result, since the handler keeps posting order.
        manager.progressCallbacks.remove(task);
        FileEventListener callback = manager.callbacks.remove(task);
        if (callback != null) {
            manager.mainHandler.post(new SuccessNotifier(this, callback, task, file));
        }
    }

    @Override
    public void onError(final DownloadTask task, final int errCode, final String errMsg) {
        manager.progressCallbacks.remove(task);
        final FileEventListener callback = manager.callbacks.remove(task);
        if (callback != null) {
            manager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(task, errCode, errMsg);
                }
            });
        }
    }
}
