/*
 * Converts byte counts into a whole percentage, stores it on the task, then notifies with both the
 * bytes and the percent.
 */
package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;

/**
 * Turns the bytes written by the uploader into the task's progress.
 */
class ProgressReporter implements ProgressCallback {
    final LoadTask task;

    ProgressReporter(LoadTask loadTask) {
        task = loadTask;
    }

    @Override
    public void onProgress(long bytesWritten, long totalBytes) {
        // Integer division truncates, so 512 of 2048 bytes gives 25. An unknown or zero total
        // gives 0 instead of dividing by zero.
        int percent = totalBytes > 0 ? (int) (bytesWritten * 100 / totalBytes) : 0;
        task.progress = percent;
        task.notifyProgress(bytesWritten, totalBytes, percent);
    }
}
