/*
 * Contract for sending a LoadRequest with progress reporting and returning the server's reply,
 * plus cancelling a running upload for the same request.
 */
package galraTo.expConstruct.memberConc.media.processing.upload;

import galraTo.expConstruct.memberConc.download.LoadRequest;
import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;

import java.io.IOException;

public abstract class Uploader {
    public abstract String upload(LoadRequest request, ProgressCallback callback)
            throws IOException;

    public abstract void cancel(LoadRequest request);
}
