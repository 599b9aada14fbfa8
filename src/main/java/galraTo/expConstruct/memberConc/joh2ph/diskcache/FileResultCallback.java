/*
 * Captures the result of one synchronous download: the manager runs the task on the calling
 * thread, then reads getFile, which stays null unless onComplete ran.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import galraTo.expConstruct.memberConc.callbacks.FileEventListener;

import java.io.File;

class FileResultCallback implements FileEventListener {
    private File downloadedFile;
    final DownloadManager downloadManager;

    FileResultCallback(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        this.downloadedFile = null;
    }

    public File getFile() {
        return downloadedFile;
    }

    @Override
    public void onError(DownloadTask task, int errCode, String errMsg) {
    }

    @Override
    public void onComplete(DownloadTask task, File file) {
        // Stores the request's destination file, not the file argument.
        this.downloadedFile = task.getRequest().getFile();
    }
}
