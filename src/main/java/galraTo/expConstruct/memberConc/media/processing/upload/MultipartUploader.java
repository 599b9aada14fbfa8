/*
 * Uploads a local file as a multipart form POST and returns the response body as a string. upload
 * builds the form from the request's headers and the file, then wraps it in ProgressRequestBody so
 * the callback sees bytes as they are sent. The request runs through HttpUtils with a tag from
 * buildTag. cancel rebuilds that tag to cancel the call, so both must derive it from the same
 * request fields.
 */
package galraTo.expConstruct.memberConc.media.processing.upload;

import app.resources2.StringDecryptor;

import android.text.TextUtils;

import galraTo.expConstruct.memberConc.download.LoadRequest;
import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;
import galraTo.expConstruct.memberConc.media.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MultipartUploader extends Uploader {

    /**
     * Joins the cache key with the hash of the resolved path; upload and cancel rely on this
     * giving the same tag for the same request.
     */
    private String buildTag(LoadRequest request) {
        return request.getCacheKey() + request.getResolvedUrl().hashCode();
    }

    @Override public String upload(LoadRequest request, ProgressCallback callback) throws IOException {
        // The resolved URL serves as a local file path, while the destination URL comes from
        // getTag.
        final File file = new File(request.getResolvedUrl());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        final Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            // Each header map entry is sent as a plain form field, not as an HTTP header.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        String tag = request.getGroup();
        // A null or empty group becomes an empty string before it is parsed as the file part's
        // media type.
        if (TextUtils.isEmpty(tag)) {
            tag = "";
        }
        // The file part gets a header whose value places the file's name between two fixed strings
        // from StringDecryptor.
        builder.addPart(
                Headers.of(StringDecryptor.decryptRandomPrefixed(
                        (byte)35, new byte[]{}, new byte[]{}),
                        StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{},
                                (byte)35) + file.getName()
                                + StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                                (byte)35, new byte[]{})),
                RequestBody.create(MediaType.parse(tag), file));
        final MultipartBody data = builder.build();
        final ProgressRequestBody requestBody = new ProgressRequestBody(data, callback);
        final Response response =
                HttpUtils.execute(new Request.Builder()
                        .tag((Object) buildTag(request))
                        .url(request.getTag())
                        .addHeader(StringDecryptor.decryptWithRandomKey(new byte[]{},
                                new byte[]{}, (byte)35),
                                request.getGroup())
                        .post(requestBody).build());
        // A null response from HttpUtils and a non-2xx status both surface as IOException; only a
        // successful response returns its body.
        if (response == null) {
            throw new IOException(StringDecryptor.decryptRandomPrefixed((byte)35,
                    new byte[]{}, new byte[]{}));
        } else if (!response.isSuccessful()) {
            throw new IOException(response.toString());
        }
        return response.body().string();
    }

    @Override public void cancel(LoadRequest request) {
        HttpUtils.cancelByTag(buildTag(request));
    }
}
