package galraTo.expConstruct.memberConc.media;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Callback;

/**
 * HttpUtils 的封装
 * 同步请求中的 IOException 由 AppLogger 记录，并返回 null。
 */
public class SafeHttpUtils {
    private static final String LOG_TAG = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -30);

    public static String postBodySafe(String url, Map<String, String> params, String headerJson, String body) {
        try {
            return HttpUtils.postBodyForm(url, params, headerJson, body);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static InputStream getStreamSafe(String url, Map<String, String> params, String sign) {
        try {
            return HttpUtils.getStream(url, params, sign);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static void enqueueGetSafe(String url, Map<String, String> params, Callback callback) {
        HttpUtils.enqueueGet(url, params, null, callback);
    }

    public static void enqueueGetWithTag(String url, String tag, Callback callback) {
        HttpUtils.enqueueGet(url, null, tag, callback);
    }

    public static String postBodyWithHeadersSafe(String url, Map<String, String> body, Map<String, String> headers, String sign) {
        try {
            return HttpUtils.postBody(url, body, headers, sign);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static String getBodySafe(String url, Map<String, String> params, String sign) {
        try {
            return HttpUtils.getBody(url, params, sign);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static void cancelByTagSafe(String tag) {
        HttpUtils.cancelByTag(tag);
    }

    public static void enqueueGetSimple(String url, Callback callback) { HttpUtils.enqueueGet(url, null, null, callback); }

    public static String postBodySafeSimple(String url, String body) { return postBodySafe(url, null, body, null); }

    public static InputStream getStreamSimple(String url) { return getStreamSafe(url, null, null); }

    public static String postBodyWithParamsSafe(String url, Map<String, String> body) { return postBodyWithHeadersSafe(url, body, null, null); }

    public static String getBodySimple(String url) { return getBodySafe(url, null, null); }
}
