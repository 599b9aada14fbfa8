package app.core.sdk.net;

/**
 * Receives the text of an answered request, or its error.
 */
public interface StringResultListener {
  void onSuccess(String result);

  void onError(int code, String message);
}
