package galraTo.expConstruct.memberConc.media;

import crypto.StringDecryptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import calvoLor.enclDirectory.connection.ClientBuilder;
import calvoLor.enclDirectory.connection.RequestBuilder;
import calvoLor.enclDirectory.connection.HttpRequest;
import calvoLor.enclDirectory.connection.MediaType;
import calvoLor.enclDirectory.connection.HttpRequestBuilder;
import calvoLor.enclDirectory.connection.Callback;
import calvoLor.enclDirectory.connection.FormBuilder;
import calvoLor.enclDirectory.connection.Response;
import calvoLor.enclDirectory.connection.Request2;
import calvoLor.enclDirectory.connection.RequestBody;

public class HttpUtils {
    private static final RequestBuilder client;
    private static final int TIMEOUT_SECONDS = 30;

    static {
        client = new ClientBuilder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    private static HttpRequest buildPostRequest(String url, Map<String, String> map, Map<String, String> map2, String str) {
        HttpRequestBuilder builder = new HttpRequestBuilder().url(url).tag(str);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        FormBuilder formBuilder = new FormBuilder();
        if (map2 != null) {
            for (Map.Entry<String, String> entry : map2.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    value = "";
                }
                formBuilder.add(key, value);
            }
        }
        return builder.post(formBuilder.build()).build();
    }

    public static String getBody(String url, Map<String, String> params, String tag) throws IOException {
        Response response = execute(buildGetRequest(url, params, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    public static void enqueuePost(String url, Map<String, String> params, Map<String, String> headers, String tag, Callback callback) {
        enqueue(buildPostRequest(url, params, headers, tag), callback);
    }

    public static void enqueueGet(String url, Map<String, String> params, String tag, Callback callback) {
        enqueue(buildGetRequest(url, params, tag), callback);
    }

    public static void enqueue(HttpRequest request, Callback callback) {
        newCall(request).enqueue(callback);
    }

    public static String postBody(String url, Map<String, String> params, Map<String, String> headers, String tag) throws IOException {
        Response response = execute(buildPostRequest(url, params, headers, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }

        return response.body().string();
    }

    public static InputStream getStream(String url, Map<String, String> params, String tag) throws IOException {
        Response response = execute(buildGetRequest(url, params, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().byteStream();
    }

    public static void cancelByTag(String tag) {
        if (tag == null) return;
        List<Request2> queued = client.dispatcher().queuedCalls();
        if (queued != null) {
            for (Request2 c : queued) {
                if (tag.equals(c.request().tag())) c.cancel();
            }
        }
        List<Request2> running = client.dispatcher().runningCalls();
        if (running != null) {
            for (Request2 c : running) {
                if (tag.equals(c.request().tag())) c.cancel();
            }
        }
    }

    private static Request2 newCall(HttpRequest request) {
        return client.newCall(request);
    }

    public static Response execute(HttpRequest request) throws IOException {
        return newCall(request).execute();
    }

    private static HttpRequest buildMultipartRequest(String url, Map<String, String> params, String fileContent, String tag) {
        HttpRequestBuilder builder = new HttpRequestBuilder().post(RequestBody.create(MediaType.parse(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -120)), fileContent))
                .url(url)
                .tag(tag);
        if (params != null) for (Map.Entry<String, String> e : params.entrySet())
            builder.addHeader(e.getKey(), e.getValue());
        return builder.build();
    }

    private static HttpRequest buildGetRequest(String url, Map<String, String> params, String tag) {
        HttpRequestBuilder builder = new HttpRequestBuilder().url(url).tag(tag);
        if (params != null) for (Map.Entry<String, String> e : params.entrySet())
            builder.addHeader(e.getKey(), e.getValue());
        return builder.build();
    }

    public static void enqueuePostForm(String url, Map<String, String> textParams, String fileContent, String tag, Callback callback) {
        enqueue(buildMultipartRequest(url, textParams, fileContent, tag), callback);
    }

    public static String postBodyForm(String url, Map<String, String> params, String fileContent, String tag) throws IOException {
        Response response = execute(buildMultipartRequest(url, params, fileContent, tag));
        if (!response.isSuccessful()) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte) -120, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }
}
