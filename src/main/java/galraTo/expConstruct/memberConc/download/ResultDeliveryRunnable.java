/*
 * Delivers a finished load to the request's listener. A cancelled task gets onFailure with
 * CANCELLED and a null message; otherwise the listener gets onSuccess with the parsed value.
 */
package galraTo.expConstruct.memberConc.download;

import galraTo.expConstruct.memberConc.media.download.task.ParseResult;

class ResultDeliveryRunnable implements Runnable {
    final LoadTask task;
    final ParseResult result;

    ResultDeliveryRunnable(LoadTask loadTask, ParseResult result) {
        task = loadTask;
        this.result = result;
    }

    @Override
    public void run() {
        // With no listener the result is dropped, but the target is still discarded below.
        if (task.request.getListener() != null) {
            if (task.cancelled) {
                task.request.getListener().onFailure(task.request, LoadErrorCodes.CANCELLED, null);
            } else {
                task.request.getListener().onSuccess(task.request, result.value);
            }
        }
        task.discardStaleTarget(task.target);
    }
}
