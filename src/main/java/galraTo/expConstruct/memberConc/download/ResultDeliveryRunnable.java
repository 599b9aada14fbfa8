package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.Task;

class ResultDeliveryRunnable implements Runnable {
    final LoadTask loader;
    final Task result;

    ResultDeliveryRunnable(LoadTask loadTask, Task result) {
        loader = loadTask;
        this.result = result;
    }

    @Override
    public void run() {
        if (loader.request.getListener() != null) {
            if (loader.cancelled) {
                loader.request.getListener().onFailure(loader.request, LoadErrorCodes.CANCELLED, null);
            } else {
                loader.request.getListener().onSuccess(loader.request, result.value);
            }
        }
        loader.discardStaleCallback(loader.callback);
    }
}
