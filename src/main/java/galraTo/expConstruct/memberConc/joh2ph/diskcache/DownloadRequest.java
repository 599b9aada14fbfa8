/*
 * Immutable description of one download: the url to fetch, the file to write, a tag sent with the
 * HTTP request, the listener told of the outcome and an optional progress listener. Only classes
 * in this package can build one.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import galraTo.expConstruct.memberConc.callbacks.FileEventListener;
import galraTo.expConstruct.memberConc.callbacks.ProgressListener;

import java.io.File;

/**
 * What to download, where to, and whom to tell.
 */
public class DownloadRequest {
    private final String tag;
    private final String url;
    private final File file;
    private final FileEventListener listener;
    private final ProgressListener progressListener;

    DownloadRequest(String tag, String url, File file, FileEventListener listener,
                    ProgressListener progressListener) {
        // A null tag becomes the empty string, so getTag never returns null.
        this.tag = tag == null ? "" : tag;
        this.url = url;
        this.file = file;
        // DownloadTask calls this listener without a null check, so a request needs one; the
        // progress listener may be null.
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    FileEventListener getListener() {
        return listener;
    }

    ProgressListener getProgressListener() {
        return progressListener;
    }
}
