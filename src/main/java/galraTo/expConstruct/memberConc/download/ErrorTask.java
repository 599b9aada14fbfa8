package galraTo.expConstruct.memberConc.download;

class ErrorTask implements Runnable {
    final LoadTask loader;
    final int errorCode;
    final String errorMessage;

    ErrorTask(LoadTask loadTask, int errorCode, String errorMessage) {
        loader = loadTask;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (loader.request.getListener() != null) {
            if (loader.cancelled) {
                loader.request.getListener().onFailure(loader.request, LoadErrorCodes.CANCELLED, null);
            } else {
                loader.request.getListener().onFailure(loader.request, errorCode, errorMessage);
            }
        }
        loader.discardStaleCallback(loader.callback);
    }
}
