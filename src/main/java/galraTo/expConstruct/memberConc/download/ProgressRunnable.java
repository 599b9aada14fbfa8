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
        if (task.request.getProgressListener() != null) {
            task.request.getProgressListener().onProgress(current, total, percent);
        }
        ViewTarget target = task.target;
        if (target != null) {
            if (!task.isTargetReleased(target) && !task.isKeyMismatch(target)) {
                target.updateProgress(percent);
            }
        }
    }
}
