/*
 * Handles the outcome of an OkHttp call by reading the whole response body into memory in
 * 2048-byte chunks and handing the bytes to the listener, or the exception on failure. Both paths
 * remove the url from the manager's activeCalls map.
 */
package app.core.common.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BytesCallback implements Callback {
  final HttpManager manager;
  final HttpCallback listener;
  final String url;
  BytesCallback(HttpManager manager, HttpCallback listener, String url) {
    this.manager = manager;
    this.listener = listener;
    this.url = url;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    manager.activeCalls.remove(url);
    listener.onError(e);
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    final byte[] buffer = new byte[2048];
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    InputStream input = null;
    try {
      input = response.body().byteStream();
      int read = 0;
      while ((read = input.read(buffer)) != -1) {
        output.write(buffer, 0, read);
      }
      listener.onSuccess(output.toByteArray());
    } catch (Exception e) {
       listener.onError(e);
    } finally {
      // The finally block runs after success, after a read error and after a listener exception
      // caught above, so the url entry is always cleared.
      manager.activeCalls.remove(url);
      try {
        if (input != null) {
          input.close();
        }
      } catch (IOException e) {
      }
    }
  }
}
