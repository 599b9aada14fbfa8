package galraTo.expConstruct.memberConc.download;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.media.download.callback.DownloadCallback;
import galraTo.expConstruct.memberConc.media.download.callback.LoadProgressListener;

import java.util.Map;

/**
 * 构建下载请求，对请求进行封装
 * ==
 * 表示请求地址的类
 */
public class LoadRequest {
    /**
     * 请求地址
     */
    private String url;

    /**
     * 重定向的url
     */
    private String redirectUrl;
    /**
     * 分组,
     */
    private String group;

    /**
     * 请求的标识
     */
    private String tag;

    /**
     *请求头
     */
    private Map<String, String> headers;

    /**
     * 请求临时 key
     */
    private String cacheKey;

    // 回调接口
    private DownloadCallback listener;

    private LoadProgressListener progressListener;

    // 管道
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
     * 获取实际的请求地址
     *
     * @return 地址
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
