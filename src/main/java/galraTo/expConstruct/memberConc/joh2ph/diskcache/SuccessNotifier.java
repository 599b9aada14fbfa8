/*
 * Wraps one completion callback as a Runnable, so that onComplete can be run later on another
 * thread; run uses only the callback, task and file, not the stored dispatcher.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import galraTo.expConstruct.memberConc.callbacks.FileEventListener;

import java.io.File;

class SuccessNotifier implements Runnable {
    final FileEventListener callback;
    final DownloadTask task;
    final File file;
    final ResultDispatcher resultDispatcher;

    SuccessNotifier(ResultDispatcher resultDispatcher, FileEventListener callback, DownloadTask task, File file) {
        this.resultDispatcher = resultDispatcher;
        this.callback = callback;
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        callback.onComplete(task, file);
    }
}
