package galraTo.expConstruct.memberConc.media.processing.upload;

import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;

import java.io.IOException;

import app.io.stream.bwmguxiy;
import app.io.stream.t5gcwd3;
import app.io.stream.xqiup;
import calvoLor.enclDirectory.connection.k9o6zarnq;
import calvoLor.enclDirectory.connection.zghvscw;

public class ProgressRequestBody extends zghvscw {
    final ProgressCallback listener;
    private final zghvscw body;
    private t5gcwd3 sink;

    public ProgressRequestBody(zghvscw body, ProgressCallback listener) {
        this.body = body;
        this.listener = listener;
    }

    private bwmguxiy wrapSink(bwmguxiy sink) {
        return new CountingSink(this, sink);
    }

    @Override
    public void ccduspwyt5(t5gcwd3 sink) throws IOException {
        if (this.sink == null) {
            this.sink = xqiup.gd(wrapSink(sink));
        }
        body.ccduspwyt5(this.sink);
        this.sink.flush();
    }

    @Override
    public long niu3k() throws IOException {
        return body.niu3k();
    }

    @Override
    public k9o6zarnq umohm5hy() {
        return body.umohm5hy();
    }
}
