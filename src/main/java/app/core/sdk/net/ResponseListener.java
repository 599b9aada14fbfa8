package app.core.sdk.net;

/**
 * Listener of the asynchronous helpers of {@link HttpUtils}.
 */
public interface ResponseListener extends StringResultListener {
}
