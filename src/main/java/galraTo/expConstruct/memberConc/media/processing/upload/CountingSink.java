/*
 * Passes each written chunk through to the wrapped sink, then reports the running byte total and
 * the body's full length to the listener of its owning ProgressRequestBody.
 */
package galraTo.expConstruct.memberConc.media.processing.upload;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class CountingSink extends ForwardingSink {
    final ProgressRequestBody requestBody;
    long bytesWritten = 0;
    long totalBytes = 0;

    CountingSink(ProgressRequestBody body, Sink delegate) {
        super(delegate);
        requestBody = body;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The length is fetched on the first write and kept; while it is 0, it is fetched again on
        // each write.
        if (totalBytes == 0) {
            totalBytes = requestBody.contentLength();
        }

        bytesWritten += byteCount;
        requestBody.listener.onProgress(bytesWritten, totalBytes);
    }
}
