package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.progress.target.ViewTarget;

class ProgressRunnable implements Runnable {
    final LoadTask task;
    final long current;
    final long total;
    final int percent;

    ProgressRunnable(LoadTask loadTask, long current, long total, int progress) {
        task = loadTask;
        this.current = current;
        this.total = total;
        this.percent = progress;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null) {
            task.request.getCallback().onProgress(current, total, percent);
        }
        ViewTarget callback = task.callback;
        if (callback != null) {
            if (!task.isTargetReleased(callback) && !task.isKeyMismatch(callback)) {
                callback.updateProgress(percent);
            }
        }
    }
}
