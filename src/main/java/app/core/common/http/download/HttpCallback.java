/*
 * Receives progress, failure and result reports from the download callbacks.
 */
package app.core.common.http.download;

public interface HttpCallback {
    void onProgress(int progress);
    void onError(Throwable t);

    void onSuccess(byte[] result);
}
