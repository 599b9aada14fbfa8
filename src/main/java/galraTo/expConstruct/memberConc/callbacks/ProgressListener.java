/*
 * Implemented to follow a DownloadTask; compute a percentage only when total is positive.
 */
package galraTo.expConstruct.memberConc.callbacks;

import galraTo.expConstruct.memberConc.joh2ph.diskcache.DownloadTask;

/**
 * Bytes received so far by a file download; total is -1 when the server sends no length.
 */
public interface ProgressListener {
    void onProgress(DownloadTask task, long current, long total);
}
