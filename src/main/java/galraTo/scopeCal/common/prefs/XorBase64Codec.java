package galraTo.scopeCal.common.prefs;

import android.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * XOR with a key plus Base64, both ways.
 */
public class XorBase64Codec {
    /**
     * XORs the text's UTF-8 bytes with the key, then Base64-encodes them.
     */
    public static byte[] encodeXor(String content, byte[] key) {
        byte[] base64Bytes = Base64.encodeToString(xorBytes(content.getBytes(UTF_8), key), Base64.DEFAULT).getBytes(UTF_8);
        return base64Bytes;
    }

    /**
     * XORs the bytes in place with the key, repeated as needed.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        for (int i = 0, j = 0; i < dataLength; i++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
            j++;
        }
        return data;
    }

    /**
     * Base64-decodes the bytes, then XORs them with the key.
     */
    public static String decodeXor(byte[] encoded, byte[] key) {
        byte[] bytes = Base64.decode(new String(encoded, UTF_8), Base64.DEFAULT);
        String decoded = new String(xorBytes(bytes, key), UTF_8);
        return decoded;
    }

}
