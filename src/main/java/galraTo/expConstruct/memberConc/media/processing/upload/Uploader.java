package galraTo.expConstruct.memberConc.media.processing.upload;

import galraTo.expConstruct.memberConc.media.download.DownloadRequest;
import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;

import java.io.IOException;

public abstract class Uploader {
    public abstract String upload(DownloadRequest request, ProgressCallback callback)
            throws IOException;

    public abstract void cancel(DownloadRequest request);
}
