/*
 * Sends HTTP requests through one shared OkHttpClient with 30-second connect and read timeouts,
 * either blocking the caller or queued on the client's dispatcher. Each public method builds a
 * GET, a form-encoded POST or a raw-body POST from a URL, an optional header map and a tag. It
 * then hands the request to execute or enqueue, which both go through newCall. Blocking variants
 * turn a non-2xx status into an IOException and otherwise return the body as a string or stream.
 * The tag on each request is what cancelByTag matches.
 */
package galraTo.expConstruct.memberConc.media;

import app.resources2.StringDecryptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {
    /**
     * Shared by every request, so all calls use one dispatcher; cancelByTag depends on this to see
     * every queued and running call.
     */
    private static final OkHttpClient client;
    private static final int TIMEOUT_SECONDS = 30;

    static {
        // No write timeout is set, so writes keep OkHttp's default.
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    private static Request buildPostRequest(String url, Map<String, String> headers, Map<String, String> params, String tag) {
        // The tag may be null; such a request can never be cancelled by tag, because cancelByTag
        // compares with tag.equals.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // A null value is sent as an empty field rather than dropped, e.g. {q=null}
                // becomes the body "q=".
                if (value == null) {
                    value = "";
                }
                formBuilder.add(key, value);
            }
        }
        // With null params the request is still a POST, with an empty form body.
        return builder.post(formBuilder.build()).build();
    }

    public static String getBody(String url, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildGetRequest(url, headers, tag));
        // isSuccessful is true only for codes 200–299, so a 404 or 500 throws. The message is a
        // decrypted prefix followed by the response's string form.
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }
        // string() reads the whole body into memory and closes it, which releases the connection.
        return response.body().string();
    }

    public static void enqueuePostForm(String url, Map<String, String> params, Map<String, String> headers, String tag, Callback callback) {
        enqueue(buildPostRequest(url, headers, params, tag), callback);
    }

    public static void enqueueGet(String url, Map<String, String> headers, String tag, Callback callback) {
        enqueue(buildGetRequest(url, headers, tag), callback);
    }

    /**
     * The callback runs on a dispatcher thread, not the caller's thread.
     */
    public static void enqueue(Request request, Callback callback) {
        newCall(request).enqueue(callback);
    }

    public static String postForm(String url, Map<String, String> params, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildPostRequest(url, headers, params, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }

        return response.body().string();
    }

    public static InputStream getStream(String url, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildGetRequest(url, headers, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }
        // The stream stays open, so the caller must close it to release the connection.
        return response.body().byteStream();
    }

    public static void cancelByTag(String tag) {
        if (tag == null) return;
        // Both the queued and the running lists are checked, because a call moves from one to the
        // other when the dispatcher starts it.
        List<Call> queued = client.dispatcher().queuedCalls();
        if (queued != null) {
            for (Call c : queued) {
                if (tag.equals(c.request().tag())) c.cancel();
            }
        }
        List<Call> running = client.dispatcher().runningCalls();
        if (running != null) {
            for (Call c : running) {
                if (tag.equals(c.request().tag())) c.cancel();
            }
        }
    }

    private static Call newCall(Request request) {
        return client.newCall(request);
    }

    /**
     * Returns the raw response with no status check; the caller owns it and must close it.
     */
    public static Response execute(Request request) throws IOException {
        return newCall(request).execute();
    }

    private static Request buildBodyRequest(String url, Map<String, String> headers, String body, String tag) {
        // The body's media type comes from a decrypted string, and the body string is sent as
        // given.
        Request.Builder builder = new Request.Builder().post(RequestBody.create(MediaType.parse(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)), body))
                .url(url)
                .tag(tag);
        if (headers != null) for (Map.Entry<String, String> e : headers.entrySet())
            builder.addHeader(e.getKey(), e.getValue());
        return builder.build();
    }

    private static Request buildGetRequest(String url, Map<String, String> headers, String tag) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) for (Map.Entry<String, String> e : headers.entrySet())
            builder.addHeader(e.getKey(), e.getValue());
        return builder.build();
    }

    public static void enqueuePostBody(String url, Map<String, String> headers, String body, String tag, Callback callback) {
        enqueue(buildBodyRequest(url, headers, body, tag), callback);
    }

    public static String postBody(String url, Map<String, String> headers, String body, String tag) throws IOException {
        Response response = execute(buildBodyRequest(url, headers, body, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }
}
