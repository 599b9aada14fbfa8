/*
 * Either the error code with its message, or the response text.
 */
package app.core.common.callback;

/**
 * Answer of a request: an error with its code, or the response text.
 */
public interface RequestCallback {
    void onError(int code, String message);

    void onSuccess(String response);
}
