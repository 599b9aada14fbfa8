package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.progress.target.ViewTarget;

/**
 * 将当前进度回调给新附加的目标
 */
class SuccessTask implements Runnable {
    final LoadTask loader;
    final ViewTarget callback;

    SuccessTask(LoadTask loadTask, ViewTarget callback) {
        this.loader = loadTask;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.updateProgress(loader.state);
    }
}
