/*
 * Receives the bytes loaded so far, the total and their percentage.
 */
package galraTo.expConstruct.memberConc.media.download.callback;

/**
 * Progress of a load request, delivered on the task's handler.
 */
public interface LoadProgressListener {
    void onProgress(long current, long total, int percent);
}
