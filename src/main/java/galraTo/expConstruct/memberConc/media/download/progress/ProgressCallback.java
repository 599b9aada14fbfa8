/*
 * Reports the bytes written so far against the body's total size.
 */
package galraTo.expConstruct.memberConc.media.download.progress;

/**
 * Progress of a request body being written.
 */
public interface ProgressCallback {
    void onProgress(long bytesWritten, long totalBytes);
}
