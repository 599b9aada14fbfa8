package galraTo.expConstruct.memberConc.media.processing.upload;

import java.io.IOException;

import app.io.stream.bwmguxiy;
import app.io.stream.fdtk0pu;
import app.io.stream.vimds3x;

class CountingSink extends vimds3x {
    final ProgressRequestBody requestBody;
    long bytesWritten = 0;
    long totalBytes = 0;

    CountingSink(ProgressRequestBody body, bwmguxiy delegate) {
        super(delegate);
        requestBody = body;
    }

    @Override
    public void gd(fdtk0pu source, long byteCount) throws IOException {
        super.gd(source, byteCount);
        if (totalBytes == 0) {
            totalBytes = requestBody.niu3k();
        }

        bytesWritten += byteCount;
        requestBody.listener.onProgress(bytesWritten, totalBytes);
    }
}
