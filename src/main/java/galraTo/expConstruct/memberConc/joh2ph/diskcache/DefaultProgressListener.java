/*
 * Relays download progress to the listener the caller registered for a task. Each report is posted
 * to the manager's main handler, so that listener runs on the handler's thread, not on the
 * download thread.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import galraTo.expConstruct.memberConc.callbacks.ProgressListener;

/**
 * Hands the progress of a queued download to the caller's listener on the main thread.
 */
class DefaultProgressListener implements ProgressListener {
    final DownloadManager manager;

    DefaultProgressListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(final DownloadTask task, final long current, final long total) {
        // Looked up on every report, so once ResultDispatcher removes the entry, later reports are
        // dropped.
        final ProgressListener callback = manager.progressCallbacks.get(task);
        if (callback != null) {
            manager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(task, current, total);
                }
            });
        }
    }
}
