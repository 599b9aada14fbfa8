/*
 * Implemented to receive either the downloaded file or an error code and message for a
 * DownloadTask.
 */
package galraTo.expConstruct.memberConc.callbacks;

import galraTo.expConstruct.memberConc.joh2ph.diskcache.DownloadTask;

import java.io.File;

/**
 * Outcome of a file download.
 */
public interface FileEventListener {
    void onComplete(DownloadTask task, File file);

    void onError(DownloadTask task, int errCode, String errMsg);
}
