/*
 * OkHttp callback that ignores failures and closes each response unread, which frees its body and
 * connection.
 */
package app.core.sdk.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Discards the outcome of a request.
 */
class NoOpCallback implements Callback {

  @Override
  public void onFailure(Call call, IOException e) {
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // The response body is closed without being read; leaving it open would hold the connection.
    response.close();
  }
}
