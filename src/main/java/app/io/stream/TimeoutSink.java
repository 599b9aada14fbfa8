package app.io.stream;

import app.resources2.StringDecryptor;

import java.io.IOException;

class TimeoutSink implements ByteSink {

    final TimeoutWatchdog watchdog;
    final ByteSink delegate;

    TimeoutSink(TimeoutWatchdog watchdog, ByteSink delegate) {
        this.watchdog = watchdog;
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        ByteUtils.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            // Gather whole segments up to 64 KiB so each timed write stays bounded.
            long toWrite = 0L;
            for (Segment segment = source.head; toWrite < 65536L; segment = segment.next) {
                toWrite += (long) (segment.limit - segment.pos);
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }
            watchdog.enter();
            try {
                try {
                    delegate.write(source, toWrite);
                } catch (IOException e) {
                    throw watchdog.exitWithError(e);
                }
            } catch (Throwable e) {
                watchdog.exit(false);
                throw e;
            }
            byteCount -= toWrite;
            watchdog.exit(true);
        }
    }

    @Override
    public void flush() throws IOException {
        watchdog.enter();
        try {
            try {
                delegate.flush();
            } catch (IOException e) {
                throw watchdog.exitWithError(e);
            }
        } catch (Throwable e) {
            watchdog.exit(false);
            throw e;
        }
        watchdog.exit(true);
    }

    @Override
    public void close() throws IOException {
        watchdog.enter();
        try {
            try {
                delegate.close();
            } catch (IOException e) {
                throw watchdog.exitWithError(e);
            }
        } catch (Throwable e) {
            watchdog.exit(false);
            throw e;
        }
        watchdog.exit(true);
    }

    @Override
    public Timeout timeout() {
        return watchdog;
    }

    @Override
    public String toString() {
        return StringDecryptor.decryptKeyLast(new byte[]{}, new byte[]{}, (byte) -19) + delegate + StringDecryptor.decryptKeyFirst((byte) -19, new byte[]{}, new byte[]{});
    }
}
