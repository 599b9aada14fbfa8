package galraTo.scopeCal.common.prefs;

import android.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Xor+Base64编码解码处理.
 */
public class XorBase64Codec {
    /**
     * Base64编码方式并异或处理.
     */
    public static byte[] encodeXor(String content, byte[] pattern) {
        byte[] base64Bytes = Base64.encodeToString(xorBytes(content.getBytes(UTF_8), pattern), Base64.DEFAULT).getBytes(UTF_8);
        return base64Bytes;
    }

    /**
     * 按异或因子处理字节数组.
     */
    private static byte[] xorBytes(byte[] bsA, byte[] bsB) {
        int lA = bsA.length;
        int lB = bsB.length;
        for (int i = 0, j = 0; i < lA; i++) {
            if (j >= lB) {
                j = 0;
            }
            bsA[i] = (byte) (bsA[i] ^ bsB[j]);
            j++;
        }
        return bsA;
    }

    /**
     * Base64解码方式并异或处理.
     */
    public static String decodeXor(byte[] bZipData, byte[] pattern) {
        byte[] bytes = Base64.decode(new String(bZipData, UTF_8), Base64.DEFAULT);
        String unXorContent = new String(xorBytes(bytes, pattern), UTF_8);
        return unXorContent;
    }

}
