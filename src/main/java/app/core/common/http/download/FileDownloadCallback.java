/*
 * Streams an OkHttp response body into a file named by manager.getFileName(url), inside a
 * directory the manager prepares first. After each chunk the listener gets a progress percentage,
 * and success is reported with an empty byte array because the data is in the file. A non-success
 * status reports an error and stops. An existing file of the same size reports success without
 * writing. The finally block clears the url from activeCalls and closes both streams on every path
 * that enters the try.
 */
package app.core.common.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
  final HttpManager manager;

  final HttpCallback listener;

  final String directory;
  final String url;


  FileDownloadCallback(HttpManager manager, HttpCallback listener,final String directory, String url) {
    this.manager = manager;
    this.listener = listener;
    this.directory = directory;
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
    InputStream input = null;
    FileOutputStream output = null;
    // Runs before the try, so an IOException here leaves onResponse directly rather than going to
    // the listener.
    final String dirPath = manager.prepareDirectory(directory);
    try {
      input = response.body().byteStream();
      if (!response.isSuccessful()) {
        listener.onError(new IOException(response.toString()));
        return;
      }
      long contentLength = response.body().contentLength();
      // Opening a FileOutputStream on this path truncates any existing file of a different size
      // before rewriting it.
      File file = new File(dirPath, manager.getFileName(url));
      // A file already there with the same size is not downloaded again
      if (file.exists()&&file.length()== contentLength) {
        listener.onSuccess(new byte[0]);
        return;
      }
      output = new FileOutputStream(file);
      int read = 0;
      long total = 0;
      while ((read = input.read(buffer)) != -1) {
         output.write(buffer, 0, read);
         total += read;
         // Progress is the share of bytes received so far, for example total 1024 of contentLength
         // 4096 gives 0.25 times 100, which is 25.
         final int progress = (int) ((total * 1.0f / contentLength) * 100);
        listener.onProgress(progress);
      }
      output.flush();
      // The empty array only signals completion; callers read the result from the file.
      listener.onSuccess(new byte[0]);
    } catch (Exception e) {
      listener.onError(e);
    } finally {
      manager.activeCalls.remove(url);
      try {
        if (input != null) {
          input.close();
        }
      } catch (IOException e) {
      }
      try {
        if (output != null) {
          output.close();
        }
      } catch (IOException e) {
      }
    }
  }
}
