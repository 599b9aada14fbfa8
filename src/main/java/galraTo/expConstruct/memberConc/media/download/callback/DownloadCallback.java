/*
 * Receives either the result object of a LoadRequest or an error code with its message.
 */
package galraTo.expConstruct.memberConc.media.download.callback;

import galraTo.expConstruct.memberConc.download.LoadRequest;

/**
 * Result of a load request, delivered on the task's handler.
 */
public interface DownloadCallback {
    void onSuccess(LoadRequest request, Object result);

    void onFailure(LoadRequest request, int errorCode, String errorMessage);
}
