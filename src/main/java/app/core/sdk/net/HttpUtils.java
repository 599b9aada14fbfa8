/*
 * Performs HTTP work through one shared OkHttpClient and, for two methods, through
 * HttpURLConnection: GETs with appended query text, text and form POSTs, downloading to a file and
 * uploading a file as a single-part body. Blocking OkHttp methods throw IOException when the
 * status is not successful; otherwise they return the body as a String decoded with CHARSET or
 * with a charset the caller passes. Asynchronous methods enqueue on the same client and pass the
 * outcome to StringCallback wrapping a ResponseListener, to a caller's Callback, or to
 * NoOpCallback. The two HttpURLConnection methods catch any Exception, log it and return the text
 * read so far, which is "" when nothing was read. Header names and values, URL separators, media
 * types and messages all come from StringDecryptor calls.
 */
package app.core.sdk.net;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every member is static, so the only state is the shared client and the two string constants,
 * which all callers share.
 */
public class HttpUtils {
  /**
   * Tag passed to AppLogger.error in the catch and finally blocks of uploadFile and
   * postWithHeaders.
   */
  private static final String LOG_TAG =
          StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4);
  /**
   * Charset name used to decode bodies in postBody and getText, and also sent as a request
   * property value in uploadFile.
   */
  private static final String CHARSET =
          StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4);
  /**
   * Sharing one client lets every call reuse its connection pool and dispatcher; enqueued calls
   * run on that dispatcher's worker threads, not on the caller's thread.
   */
  private static final OkHttpClient client = new OkHttpClient();

  /**
   * Blocking: it fetches targetUrl, then a separator string, then params, and streams the body
   * into localFilePath, replacing any existing file. It returns true only after the copy finishes;
   * every failure comes back as an IOException.
   */
  public static boolean downloadFile(String targetUrl, String params, String localFilePath)
      throws IOException {
    String url = targetUrl + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + params;
    Request request = new Request.Builder().url(url).build();
    Response response = client.newCall(request).execute();
    // isSuccessful covers statuses 200 to 299, so a 404 or 500 throws, with the response's
    // toString appended to the message.
    if (!response.isSuccessful()) {
      throw new IOException(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + response);
    }

    // The Content-Type is lowercased before both checks, so a match does not depend on case; if
    // either string occurs in it, nothing is written to disk and the URL is put in the exception
    // message.
    if (response.body().contentType().toString().toLowerCase()
            .contains(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4))
            || response.body().contentType().toString().toLowerCase()
            .contains(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4))) {
      throw new IOException(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4) + url);
    }

    InputStream inputStream = response.body().byteStream();
    FileOutputStream outputStream = new FileOutputStream(localFilePath);
    // The body is copied in 2048-byte chunks; read returns -1 at the end of the stream, which ends
    // the loop.
    byte[] buf = new byte[2048];
    int ret = 0;
    while ((ret = inputStream.read(buf, 0, buf.length)) > 0) {
      outputStream.write(buf, 0, ret);
    }
    outputStream.close();
    inputStream.close();
    return true;
  }

  /**
   * Asynchronous GET
   * @param url the URL
   * @param listener receives the answer
   */
  public static void getAsync(final String url, final ResponseListener listener) throws IOException {
    // enqueue returns at once; the outcome goes to StringCallback, which wraps listener, on an
    // OkHttp worker thread.
    Request request = new Request.Builder().url(url).build();
    client.newCall(request).enqueue(new StringCallback(listener));
  }

  /**
   * The body sent is a header block naming file.getName(), then the raw file bytes, then a closing
   * delimiter, all on one HttpURLConnection. The reply lines are joined and returned; on any
   * exception the text read so far, or "", is returned.
   */
  public static String uploadFile(String url, File file) {
    String result = "";
    String PREFIX = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4);
    String BOUNDARY = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4);
    DataOutputStream out = null;
    DataInputStream in = null;
    FileInputStream fis = null;
    BufferedReader reader = null;
    try {
      HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
      httpURLConnection.setRequestMethod(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}));
      httpURLConnection.setDoOutput(true);
      httpURLConnection.setDoInput(true);
      httpURLConnection.setUseCaches(false);
      // Only the connect timeout is set to 5000 ms; no read timeout is set here.
      httpURLConnection.setConnectTimeout(5000);
      httpURLConnection.setRequestProperty(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}));
      httpURLConnection.setRequestProperty(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}), CHARSET);
      // BOUNDARY is appended to the header value so that the delimiter announced in the header
      // matches the one written into the body below.
      httpURLConnection.setRequestProperty(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4) + BOUNDARY);
      out = new DataOutputStream(httpURLConnection.getOutputStream());
      final String lineEnd = "\r\n";
      String fileName = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + file.getName() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4);
      StringBuilder contentBody = new StringBuilder();
      // Layout: PREFIX and BOUNDARY, CRLF, the line holding the file name, CRLF, a further header
      // line, then two CRLFs; the blank line separates the part headers from the file bytes.
      contentBody.append(PREFIX)
              .append(BOUNDARY)
              .append(lineEnd)
              .append(fileName)
              .append(lineEnd)
              .append(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}))
              .append(lineEnd)
              .append(lineEnd);
      out.write(contentBody.toString().getBytes(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{})));
      fis = new FileInputStream(file);
      in = new DataInputStream(fis);
      // The file is copied in 8192-byte chunks until read returns -1.
      byte[] buf = new byte[8192];
      int len = 0;
      while ((len = in.read(buf)) != -1) {
        out.write(buf, 0, len);
      }
      // The closing delimiter repeats PREFIX after BOUNDARY, which marks the last part; the
      // leading CRLF ends the file data.
      String BOUNDARY_END = lineEnd + PREFIX + BOUNDARY + PREFIX + lineEnd;
      out.write(BOUNDARY_END.getBytes(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{})));
      out.flush();
      // getInputStream finishes the request and waits for the reply; for statuses of 400 and above
      // it throws IOException, which lands in the catch below.
      reader = new BufferedReader(new InputStreamReader(
              httpURLConnection.getInputStream(), StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{})));
      String line = null;
      // readLine strips line breaks, so a reply of "a\nb" is returned as "ab".
      while ((line = reader.readLine()) != null) {
        result += line;
      }
    } catch (Exception e) {
      System.out.println(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}) + e);
      AppLogger.error(LOG_TAG, e.getMessage());
    } finally {
      try {
        // Each stream is closed only if it had been opened before a failure, so an early exception
        // leaves the later ones null and skipped.
        if (out != null) {
          out.close();
        }
        if (in != null) {
          in.close();
        }
        if (fis != null) {
          fis.close();
        }
        if (reader != null) {
          reader.close();
        }
      } catch (IOException ex) {
        AppLogger.error(LOG_TAG, ex.getMessage());
      }
    }
    return result;
  }

  /**
   * The body is sent as text with a parsed media type and one extra header; the whole reply is
   * decoded with CHARSET.
   */
  public static String postBody(String url, String body) throws IOException {
    MediaType MEDIA_TYPE_TEXT = MediaType.parse(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}));
    RequestBody requestBody = RequestBody.create(MEDIA_TYPE_TEXT, body);
    Request request = new Request.Builder().url(url).header(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4)).post(requestBody).build();
    Response response = client.newCall(request).execute();
    if (!response.isSuccessful()) {
      throw new IOException(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + response);
    }
    // bytes() reads the whole body into memory, so very large replies cost as much heap as their
    // size.
    byte[] responseBody = response.body().bytes();
    return new String(responseBody, CHARSET);
  }

  public static String getText(String url, String params) throws IOException {
    // params is joined to the URL as is, after a separator string, without any encoding.
    String spliceUrl = url + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + params;
    Request request = new Request.Builder().url(spliceUrl).build();
    Response response = client.newCall(request).execute();
    if (!response.isSuccessful()) {
      throw new IOException(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + response);
    }
    byte[] responseBody = response.body().bytes();
    return new String(responseBody, CHARSET);
  }

  public static Response execute(Request request) throws IOException {
    // The caller gets the raw Response, status included, and must close it or its body, as OkHttp
    // requires.
    return client.newCall(request).execute();
  }
  // Asynchronous POST of a form
  public static void postFormAsync(String url, Map<String, String> map, final ResponseListener listener) throws IOException {
    FormBody.Builder builder = new FormBody.Builder();
    // Fields are added in the map's iteration order, so a HashMap gives no fixed field order in
    // the form body.
    for (String key : map.keySet()) {
      builder.add(key, map.get(key));
    }
    FormBody formBody = builder.build();
    Request request = new Request.Builder().url(url)
            .header(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4))
            .post(formBody).build();
    client.newCall(request).enqueue(new StringCallback(listener));
  }

  public static void enqueueCall(Request request, Callback callback) {
    // The caller's Callback handles both the failure and the response, on an OkHttp worker thread.
    client.newCall(request).enqueue(callback);
  }

  public static void enqueueDiscard(Request request) {
    // The call is fired and its outcome passed to NoOpCallback; the caller gets no result or
    // error.
    client.newCall(request).enqueue(new NoOpCallback());
  }

  public static void getAsyncWithSuffix(String url, String params, final ResponseListener listener) throws IOException {
    // The URL is built the same way as in getText, but the call is enqueued instead of run on the
    // caller's thread.
    String spliceUrl = url + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + params;
    Request request = new Request.Builder().url(spliceUrl).build();
    client.newCall(request).enqueue(new StringCallback(listener));
  }

  public static void postBodyAsync(String url, String body, final ResponseListener listener) throws IOException {
    // Same request as postBody, but the reply goes to listener through StringCallback instead of
    // being returned.
    MediaType MEDIA_TYPE_TEXT = MediaType.parse(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}));
    RequestBody requestBody = RequestBody.create(MEDIA_TYPE_TEXT, body);
    Request request = new Request.Builder().url(url).header(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4)).post(requestBody).build();
    client.newCall(request).enqueue(new StringCallback(listener));
  }

  /**
   * The POST carries params as the body, encoded in requestCharset, with six request properties,
   * including the caller's host and cookie values. The reply is decoded in the same charset and
   * its lines are joined; any exception is logged and yields the text read so far, or "".
   */
  public static String postWithHeaders(String url, String params, String requestCharset, String host, String cookie) {
    String result = "";
    PrintWriter writer = null;
    BufferedReader reader = null;
    try {
      HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
      httpURLConnection.setRequestMethod(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}));
      httpURLConnection.setConnectTimeout(5000);
      httpURLConnection.setRequestProperty(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4));
      httpURLConnection.setRequestProperty(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}));
      httpURLConnection.setRequestProperty(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}));
      httpURLConnection.setRequestProperty(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}));
      httpURLConnection.setRequestProperty(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}), host);
      httpURLConnection.setRequestProperty(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), cookie);
      httpURLConnection.setDoOutput(true);
      httpURLConnection.setDoInput(true);
      httpURLConnection.setUseCaches(false);
      // PrintWriter never throws IOException from write or flush; it only sets an internal error
      // flag, so a failed send shows up later, when getInputStream runs.
      writer = new PrintWriter(new OutputStreamWriter(
              httpURLConnection.getOutputStream(), requestCharset));
      writer.write(params);
      writer.flush();
      // The same requestCharset decodes the reply, so a wrong charset name throws before any text
      // is read.
      reader = new BufferedReader(new InputStreamReader(
              httpURLConnection.getInputStream(), requestCharset));
      String line = null;
      while ((line = reader.readLine()) != null) {
        result += line;
      }
    } catch (Exception e) {
      System.out.println(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}) + e);
      AppLogger.error(LOG_TAG, e.getMessage());
    } finally {
      try {
        if (writer != null) {
          writer.close();
        }
        if (reader != null) {
          reader.close();
        }
      } catch (IOException e) {
        AppLogger.error(LOG_TAG, e.getMessage());
      }
    }
    return result;
  }

  public static String getTextCharset(String url, String params, final String responseCharset)
          throws IOException {
    String spliceUrl = url + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + params;
    Request request = new Request.Builder().url(spliceUrl).build();
    Response response = client.newCall(request).execute();
    if (!response.isSuccessful()) {
      throw new IOException(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + response);
    }
    // With a charset such as "GBK", the raw bytes are decoded with it; with null or "", OkHttp's
    // string() takes the charset from the Content-Type and falls back to UTF-8.
    if (responseCharset != null && !responseCharset.equals("")) {
      byte[] bytes = response.body().bytes();
      return new String(bytes, responseCharset);
    } else {
      return response.body().string();
    }
  }

  /**
   * Combines postBody's request with getTextCharset's choice of how to decode the reply.
   */
  public static String postBodyCharset(String url, String body, String responseCharset) throws IOException {
    MediaType MEDIA_TYPE_TEXT = MediaType.parse(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}));
    RequestBody requestBody = RequestBody.create(MEDIA_TYPE_TEXT, body);
    Request request = new Request.Builder().url(url).header(StringDecryptor.decryptRandomPrefixed((byte) 4, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 4)).post(requestBody).build();
    Response response = client.newCall(request).execute();
    if (!response.isSuccessful()) {
      throw new IOException(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 4, new byte[]{}) + response);
    }
    if (responseCharset != null && !responseCharset.equals("")) {
      byte[] bytes = response.body().bytes();
      return new String(bytes,responseCharset);
    } else {
      return response.body().string();
    }
  }
}
