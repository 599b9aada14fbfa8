package app.io.stream;

import app.resources2.StringDecryptor;

import java.io.IOException;
import java.io.InputStream;

final class InputStreamSource implements Source {

    final InputStream input;
    final Timeout timeout;

    InputStreamSource(Timeout timeout, InputStream input) {
        this.timeout = timeout;
        this.input = input;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException(StringDecryptor.decryptKeyFirst((byte) -25, new byte[]{}, new byte[]{}) + byteCount);
        if (byteCount == 0) return 0;
        try {
            timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) return -1;
            tail.limit += bytesRead;
            sink.size += bytesRead;
            return bytesRead;
        } catch (AssertionError e) {
            if (AssertionChecker.indicatesIoError(e)) throw new IOException(e);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return StringDecryptor.decryptKeyFirst((byte) -25, new byte[]{}, new byte[]{}) + input + StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -25);
    }
}
