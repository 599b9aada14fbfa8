package app.resources2;

import com.strings.codec.core.runtime.StringCipher;

/**
 * Static entry points to the string decryption methods.
 */
public final class StringDecryptor {

    // Single decryptor instance for all methods
    private static final StringCipher decryptor = new StringCipher();

    public static String decryptWithRandomKey(byte[] value, byte[] key, byte randomNumber) {
        return decryptor.decryptWithRandomKey(value, key, randomNumber);
    }


    public static String decryptWithRandomAndKey(byte[] value, byte randomNumber, byte[] key) {
        return decryptor.decryptWithRandomAndKey(value, randomNumber, key);
    }

    public static String decryptWithKey(byte[] value, byte[] key) {
        return decryptor.decryptWithKey(value, key);
    }

    public static String decryptRandomPrefixed(byte randomNumber, byte[] value, byte[] key) {
        return decryptor.decryptRandomPrefixed(randomNumber, value, key);
    }
}
