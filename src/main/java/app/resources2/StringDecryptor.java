/*
 * Routes decryption calls to one StringCipher instance created when the class loads and shared by
 * every method. Four primary methods each forward to the StringCipher method of the same name,
 * differing only in where the single byte sits among the arguments: last, middle, first, or
 * absent. Each remaining method is an alias that forwards to the primary method with the same
 * parameter order, so the byte's position alone decides which cipher method runs.
 */
package app.resources2;

import com.strings.codec.core.runtime.StringCipher;

/**
 * Static entry points to the string decryption methods.
 */
public final class StringDecryptor {

    // Single decryptor instance for all methods
    private static final StringCipher decryptor = new StringCipher();

    /**
     * Byte-last order takes the value, then the key, then the single byte; the byte-last decrypt
     * and decode overloads and the other byte-last aliases below all land here.
     */
    public static String decryptWithRandomKey(byte[] value, byte[] key, byte randomNumber) {
        return decryptor.decryptWithRandomKey(value, key, randomNumber);
    }


    /**
     * Byte-middle order. Java picks an overload by the parameter types in each position, so
     * decrypt(value, b, key) reaches this method while decrypt(value, key, b) reaches the
     * byte-last one.
     */
    public static String decryptWithRandomAndKey(byte[] value, byte randomNumber, byte[] key) {
        return decryptor.decryptWithRandomAndKey(value, randomNumber, key);
    }

    /**
     * Key-only form with no single byte; the two-argument decode overload is its only alias.
     */
    public static String decryptWithKey(byte[] value, byte[] key) {
        return decryptor.decryptWithKey(value, key);
    }

    /**
     * Byte-first order, the target of the eight aliases that take the byte before both arrays.
     */
    public static String decryptRandomPrefixed(byte randomNumber, byte[] value, byte[] key) {
        return decryptor.decryptRandomPrefixed(randomNumber, value, key);
    }

    // The same methods under the other names their callers use

    public static String decryptKeyFirst(byte randomNumber, byte[] value, byte[] key) {
        // Aliases call the static primary method rather than the cipher directly, so a change to a
        // primary method carries over to all of its aliases.
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    public static String decryptWithLeadingKey(byte randomNumber, byte[] value, byte[] key) {
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    public static String decodeKeyFirst(byte randomNumber, byte[] value, byte[] key) {
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    /**
     * One of three decrypt overloads; a call shaped decrypt(b, value, key) binds here because its
     * byte comes first.
     */
    public static String decrypt(byte randomNumber, byte[] value, byte[] key) {
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    public static String decryptByteFirst(byte randomNumber, byte[] value, byte[] key) {
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    public static String decryptSeedFirst(byte randomNumber, byte[] value, byte[] key) {
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    public static String decipher(byte randomNumber, byte[] value, byte[] key) {
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    public static String deobfuscate(byte randomNumber, byte[] value, byte[] key) {
        return decryptRandomPrefixed(randomNumber, value, key);
    }

    /**
     * The seven aliases starting here take value, byte, key in that order and forward to
     * decryptWithRandomAndKey.
     */
    public static String decryptKeyMiddle(byte[] value, byte randomNumber, byte[] key) {
        return decryptWithRandomAndKey(value, randomNumber, key);
    }

    public static String decryptWithMiddleKey(byte[] value, byte randomNumber, byte[] key) {
        return decryptWithRandomAndKey(value, randomNumber, key);
    }

    public static String decrypt(byte[] value, byte randomNumber, byte[] key) {
        return decryptWithRandomAndKey(value, randomNumber, key);
    }

    public static String decodeKeyMid(byte[] value, byte randomNumber, byte[] key) {
        return decryptWithRandomAndKey(value, randomNumber, key);
    }

    public static String decryptByteMiddle(byte[] value, byte randomNumber, byte[] key) {
        return decryptWithRandomAndKey(value, randomNumber, key);
    }

    public static String decryptSeedMiddle(byte[] value, byte randomNumber, byte[] key) {
        return decryptWithRandomAndKey(value, randomNumber, key);
    }

    public static String decryptDecoded(byte[] value, byte randomNumber, byte[] key) {
        return decryptWithRandomAndKey(value, randomNumber, key);
    }

    /**
     * The seven aliases starting here take value, key, byte in that order and forward to
     * decryptWithRandomKey.
     */
    public static String decryptKeyLast(byte[] value, byte[] key, byte randomNumber) {
        return decryptWithRandomKey(value, key, randomNumber);
    }

    public static String decryptWithTrailingKey(byte[] value, byte[] key, byte randomNumber) {
        return decryptWithRandomKey(value, key, randomNumber);
    }

    public static String decode(byte[] value, byte[] key, byte randomNumber) {
        return decryptWithRandomKey(value, key, randomNumber);
    }

    public static String decodeKeyLast(byte[] value, byte[] key, byte randomNumber) {
        return decryptWithRandomKey(value, key, randomNumber);
    }

    public static String decrypt(byte[] value, byte[] key, byte randomNumber) {
        return decryptWithRandomKey(value, key, randomNumber);
    }

    public static String decryptByteLast(byte[] value, byte[] key, byte randomNumber) {
        return decryptWithRandomKey(value, key, randomNumber);
    }

    public static String unmask(byte[] value, byte[] key, byte randomNumber) {
        return decryptWithRandomKey(value, key, randomNumber);
    }

    /**
     * Differs from the three-argument decode only in arity, so leaving out the byte switches the
     * call to the key-only cipher method.
     */
    public static String decode(byte[] value, byte[] key) {
        return decryptWithKey(value, key);
    }
}
