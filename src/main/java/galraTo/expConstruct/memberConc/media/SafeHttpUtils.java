/*
 * Fronts HttpUtils so that blocking calls never throw an IOException. The exception's message is
 * logged under one fixed tag, and the method returns null, so every result needs a null check.
 * Queued calls pass straight through, and their failures still reach the Callback. The "Simple"
 * variants pass null headers and a null tag, so their requests cannot be cancelled by tag.
 */
package galraTo.expConstruct.memberConc.media;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Callback;

/**
 * Wraps HttpUtils: the IOException of a synchronous request is logged
 * with AppLogger and the call answers null.
 */
public class SafeHttpUtils {
    /**
     * Decrypted once, when the class loads, and reused for every log entry.
     */
    private static final String LOG_TAG = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -30);

    public static String postBodySafe(String url, Map<String, String> headers, String body, String tag) {
        try {
            return HttpUtils.postBody(url, headers, body, tag);
        } catch (IOException e) {
            // Only the message is logged, not the stack trace; for some IOExceptions it can be
            // null.
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static InputStream getStreamSafe(String url, Map<String, String> headers, String tag) {
        try {
            // On success the caller must close the returned stream; null means the request failed.
            return HttpUtils.getStream(url, headers, tag);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static void enqueueGetSafe(String url, Map<String, String> headers, Callback callback) {
        // A null tag means this request cannot be reached by cancelByTagSafe.
        HttpUtils.enqueueGet(url, headers, null, callback);
    }

    public static void enqueueGetWithTag(String url, String tag, Callback callback) {
        HttpUtils.enqueueGet(url, null, tag, callback);
    }

    public static String postFormSafe(String url, Map<String, String> params, Map<String, String> headers, String tag) {
        try {
            return HttpUtils.postForm(url, params, headers, tag);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static String getBodySafe(String url, Map<String, String> headers, String tag) {
        try {
            return HttpUtils.getBody(url, headers, tag);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static void cancelByTagSafe(String tag) {
        // A null tag is a no-op, because HttpUtils.cancelByTag returns at once.
        HttpUtils.cancelByTag(tag);
    }

    public static void enqueueGetSimple(String url, Callback callback) { HttpUtils.enqueueGet(url, null, null, callback); }

    /**
     * Returns null on any IOException, like postBodySafe.
     */
    public static String postBodySimple(String url, String body) { return postBodySafe(url, null, body, null); }

    public static InputStream getStreamSimple(String url) { return getStreamSafe(url, null, null); }

    public static String postFormSimple(String url, Map<String, String> params) { return postFormSafe(url, params, null, null); }

    public static String getBodySimple(String url) { return getBodySafe(url, null, null); }
}
