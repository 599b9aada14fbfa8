package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.progress.target.ViewTarget;

/**
 * 将当前进度回调给新附加的目标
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
