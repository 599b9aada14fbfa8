package app.io.stream;

import app.resources2.StringDecryptor;

import java.nio.charset.Charset;

final class ByteUtils {
    private ByteUtils() {
    }

    public static final Charset charset = Charset.forName(StringDecryptor.decryptKeyFirst((byte) 0x05, new byte[]{}, new byte[]{}));

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format(StringDecryptor.decryptKeyFirst((byte) 0x05, new byte[]{}, new byte[]{}), size, offset, byteCount));
        }
    }

    public static void rethrow(Throwable th) {
        ByteUtils.sneakyThrow(th);
    }

    /*
     * レンジ比較
     */
    public static boolean rangeEquals(byte[] a1, int aOff, byte[] a2, int bOff, int n) {
        for (int pos = 0; pos < n; pos++) {
            if (a1[pos + aOff] != a2[pos + bOff]) return false;
        }
        return true;
    }

    public static int reverseInt(int value) {
        return ( 0xFF000000 & value) >>> 24
                | (0x00FF0000 & value) >>>  8
                | (0x0000FF00 & value) <<  8
                | (0x000000FF & value) << 24;
    }

    public static long reverseLong(long value) {
        return ( 0xFF00000000000000L & value) >>> 56
                | (0x00FF000000000000L & value) >>> 40
                | (0x0000FF0000000000L & value) >>> 24
                | (0x000000FF00000000L & value) >>>  8
                | (0x00000000FF000000L & value) <<  8
                | (0x0000000000FF0000L & value) << 24
                | (0x000000000000FF00L & value) << 40
                | (0x00000000000000FFL & value) << 56;
    }

    public static short reverseShort(short value) {
        return (short) ((0xFF00 & value) >>> 8
                | (0x00FF & value) << 8);
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
