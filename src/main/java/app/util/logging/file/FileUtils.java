/*
 * Static stream helpers that never pass an IOException on to the caller. readBytes copies a stream
 * into memory, and closeQuietly closes any Closeable and ignores null.
 */
package app.util.logging.file;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Reads the stream to its end; on a read error, what was read so far. */
    public static byte[] readBytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int n;
            // Copies in 8 KB chunks, e.g. a 10,000-byte stream arrives as 8192 then 1808 bytes;
            // the stream itself is left open for the caller to close.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
            // the caller decodes what arrived
        }
        return out.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
