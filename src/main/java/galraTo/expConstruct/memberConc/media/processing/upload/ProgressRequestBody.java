/*
 * Wraps another RequestBody so that writing it reports upload progress. Length and content type
 * pass straight through, and writeTo routes the inner body's bytes through a CountingSink that
 * calls the listener.
 */
package galraTo.expConstruct.memberConc.media.processing.upload;

import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    final ProgressCallback listener;
    private final RequestBody body;
    private BufferedSink sink;

    public ProgressRequestBody(RequestBody body, ProgressCallback listener) {
        this.body = body;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new CountingSink(this, sink);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh CountingSink is made for each writeTo call, so a repeated write starts counting
        // from zero again.
        this.sink = Okio.buffer(wrapSink(sink));
        body.writeTo(this.sink);
        // Flushing pushes the last buffered bytes through the counter into the real sink before
        // writeTo returns.
        this.sink.flush();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }
}
