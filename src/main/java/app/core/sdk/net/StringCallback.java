/*
 * Adapts an OkHttp callback to ResponseListener. A successful body is decoded to text using a
 * charset name from StringDecryptor and passed on. A non-success status goes to onError with its
 * code and message, and a transport failure goes there with code -1.
 */
package app.core.sdk.net;

import app.resources2.StringDecryptor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StringCallback implements Callback {
  final ResponseListener listener;

  StringCallback( ResponseListener listener) {
    this.listener = listener;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    listener.onError(-1,e.getMessage());
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    if (response.isSuccessful()) {
      byte[] bytes = response.body().bytes();
      String text = new String(bytes, (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -87, new byte[]{})));
      listener.onSuccess(text);
    } else {
      // Closing releases the unread body, while the status code and message stay readable
      // afterwards.
      response.close();
      listener.onError(response.code(), response.message());
    }
  }
}
