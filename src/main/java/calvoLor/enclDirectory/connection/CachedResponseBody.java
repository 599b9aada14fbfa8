package calvoLor.enclDirectory.connection;

import javax.annotation.Nullable;

import app.io.stream.AssertionChecker;
import app.io.stream.Source;
import calvoLor.enclDirectory.io.SourceBuffer;
import calvoLor.enclDirectory.connection.internal.cache.SourceHolder;

class CachedResponseBody extends ResponseBody {
    final SourceHolder holder;
    private final SourceBuffer bufferedSource;
    @Nullable
    private final String contentTypeText;
    @Nullable
    private final String contentLengthText;

    CachedResponseBody(final SourceHolder holder, String contentType, String contentLength) {
        this.holder = holder;
        this.contentTypeText = contentType;
        this.contentLengthText = contentLength;
        Source raw = holder.sourceAt(1);
        Source source = new SourceReader(this, raw, holder);
        this.bufferedSource = AssertionChecker.wrap(source);
    }

    @Override
    public MediaType contentType() {
        return contentTypeText != null ? MediaType.parse(contentTypeText) : null;
    }

    @Override
    public long contentLength() {
        try {
            return contentLengthText != null ? Long.parseLong(contentLengthText) : -1L;
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    @Override
    public SourceBuffer source() {
        return bufferedSource;
    }
}
