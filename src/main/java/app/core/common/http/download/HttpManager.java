/*
 * Serves as the single download entry point, owning one OkHttpClient and a concurrent map of
 * in-flight calls keyed by url. downloadFile and fetchBytes enqueue asynchronous calls whose
 * callbacks remove the map entry when they finish, and cancel removes it early. downloadFile
 * ignores a url already in the map, so at most one file download per url is in flight. fetchBytes
 * does no such check and overwrites any entry for its url.
 */
package app.core.common.http.download;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpManager {

  private static final String TAG = "";


  private final OkHttpClient client = new OkHttpClient();


  /**
   * Concurrent because OkHttp runs enqueue callbacks on its own threads, which remove entries
   * while callers add them.
   */
  final Map<String, Call> activeCalls = new ConcurrentHashMap<>();


  /**
   * Prepares the folder
   */
  final String prepareDirectory(String dirPath) throws IOException {
    File file = new File(dirPath);
    // mkdirs returns false both when the folder already exists and when it cannot be created, and
    // createNewFile then leaves any existing entry at that path untouched.
    if (!file.mkdirs()) {
    file.createNewFile();
    }

    return file.getAbsolutePath();
  }

  public static HttpManager getInstance() {
    return HttpManagerHolder.INSTANCE;
  }

  /**
   * The file name in the url
   */
  final String getFileName(String url) {
    // Keeps the text after the last separator; if none is found, lastIndexOf gives -1, so the
    // whole url is returned.
    return url.substring(url.lastIndexOf(StringDecryptor.decryptRandomPrefixed((byte) -103, new byte[]{}, new byte[]{})) + 1);
  }

  /**
   * Cancels a download
   */
  public void cancel(String url) {
    try {
      Call call = activeCalls.get(url);
      if (call != null) {
        call.cancel();
      }
      // Removal runs even when no call was found, so a stale key is also dropped.
      activeCalls.remove(url);
    }catch (Exception e)
    {
      AppLogger.error(TAG,e.getMessage());
    }
  }


  /**
   * Package-private, so callers go through getInstance and share one instance.
   */
  HttpManager() {

  }

  /**
   * Downloads a binary file
   */
  public void downloadFile(String url, String filePath,  HttpCallback httpCallback) {
    if (activeCalls.containsKey(url)) {
      AppLogger.info(TAG,  (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -103)) + url);
      return;
    }

    final Request request = new Request.Builder().url(url).build();

    final Call call = client.newCall(request);
    // The entry is stored before enqueueing so that it already exists when a fast callback removes
    // it.
    activeCalls.put(url, call);
    call.enqueue(new FileDownloadCallback( this , httpCallback, filePath, url));
  }

  public void fetchBytes(String url,String filePath,  HttpCallback httpCallback) {
    final Request request = new Request.Builder().url(url).build();
    final Call call = client.newCall(request);
    activeCalls.put(url, call);
    call.enqueue(new BytesCallback(this , httpCallback, url));
  }

}
