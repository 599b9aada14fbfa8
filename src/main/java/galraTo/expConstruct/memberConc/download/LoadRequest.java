package galraTo.expConstruct.memberConc.download;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.media.download.callback.DownloadCallback;
import galraTo.expConstruct.memberConc.media.download.callback.LoadProgressListener;

import java.util.Map;

/**
 * One load request: what to send, where, and whom to tell
 */
public class LoadRequest {
    /**
     * Address of the request
     */
    private String url;

    /**
     * Address that replaces it (set by the transformer)
     */
    private String redirectUrl;
    /**
     * Group
     */
    private String group;

    /**
     * Tag of the request
     */
    private String tag;

    /**
     * Headers
     */
    private Map<String, String> headers;

    /**
     * Temporary cache key of the request
     */
    private String cacheKey;

    // Result callback
    private DownloadCallback listener;

    private LoadProgressListener progressListener;

    // Pipeline
    private RequestOptions pipeline;

    public LoadRequest(Map<String, String> headers, String cacheKey, String url,
                       String group, String tag, DownloadCallback listener,
                       LoadProgressListener progressListener, RequestOptions pipeline) {
        this.headers = headers;
        this.cacheKey = cacheKey;
        this.url = url;
        this.group = group;
        this.tag = tag;
        this.listener = listener;
        this.progressListener = progressListener;
        this.pipeline = pipeline;
    }

    /**
     * The address actually requested
     *
     * @return the address
     */
    public String getResolvedUrl() {
        if (redirectUrl == null || redirectUrl.trim().equals("")) {
            return url;
        } else {
            return redirectUrl;
        }
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getGroup() {
        return this.group;
    }

    public String getTag() {
        return this.tag;
    }

    public DownloadCallback getListener() {
        return listener;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public LoadProgressListener getProgressListener() {
        return progressListener;
    }

    public RequestOptions getPipeline() {
        return pipeline;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        return StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 'z') + listener +
                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 'z', new byte[]{}) + headers +
                StringDecryptor.decryptRandomPrefixed((byte) 'z', new byte[]{}
                        , new byte[]{})+ cacheKey + '\'' +
                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 'z', new byte[]{}) + url + '\'' +
                StringDecryptor.decryptRandomPrefixed((byte) 'z', new byte[]{}
                        , new byte[]{})+ group + '\'' +
                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 'z', new byte[]{}) + tag + '\'' +
                StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 'z')  + progressListener +
                StringDecryptor.decryptRandomPrefixed((byte) 'z', new byte[]{}
                        , new byte[]{}) + pipeline + '}';
    }
}
