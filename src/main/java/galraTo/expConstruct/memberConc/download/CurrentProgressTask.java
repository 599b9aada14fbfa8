/*
 * When run, reads task.progress at that moment, not at construction, and passes it to
 * target.updateProgress.
 */
package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.progress.target.ViewTarget;

/**
 * Hands the current progress to a newly attached target
 */
class CurrentProgressTask implements Runnable {
    final LoadTask task;
    final ViewTarget target;

    CurrentProgressTask(LoadTask loadTask, ViewTarget target) {
        this.task = loadTask;
        this.target = target;
    }

    @Override
    public void run() {
        target.updateProgress(task.progress);
    }
}
