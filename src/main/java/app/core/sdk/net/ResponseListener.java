/*
 * Outcome of an HttpUtils request: the response text on success, or an error code and message.
 */
package app.core.sdk.net;

/**
 * Receives the text of an answered request of {@link HttpUtils}, or its error.
 */
public interface ResponseListener {
  void onSuccess(String result);

  void onError(int code, String message);
}
