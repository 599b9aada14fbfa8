package galraTo.expConstruct.memberConc.download;

class ErrorTask implements Runnable {
    final LoadTask task;
    final int errorCode;
    final String errorMessage;

    ErrorTask(LoadTask loadTask, int errorCode, String errorMessage) {
        task = loadTask;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (task.request.getListener() != null) {
            if (task.cancelled) {
                task.request.getListener().onFailure(task.request, LoadErrorCodes.CANCELLED, null);
            } else {
                task.request.getListener().onFailure(task.request, errorCode, errorMessage);
            }
        }
        task.discardStaleTarget(task.target);
    }
}
