/*
 * Stand-in for the runtime of the string-hiding tool the app was built with. It decodes
 * nothing: each method returns the value bytes as they stand, as text.
 */
package com.strings.codec.core.runtime;

public class StringCipher {

    public String decryptWithRandomKey(byte[] value, byte[] key, byte randomNumber) {
        return new String(value);
    }

    public String decryptWithRandomAndKey(byte[] value, byte randomNumber, byte[] key) {
        return new String(value);
    }

    public String decryptWithKey(byte[] value, byte[] key) {
        return new String(value);
    }

    public String decryptRandomPrefixed(byte randomNumber, byte[] value, byte[] key) {
        return new String(value);
    }
}
