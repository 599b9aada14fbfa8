/*
 * Makes a DES key from the key text through CryptoUtil and returns the encrypted form of one line.
 * Any failure propagates as Exception.
 */
package app.util.logging.file;

/**
 * Encrypts one log line with a DES key made from the given key text.
 */
final class TextEncryptor {

    private TextEncryptor() {
    }

    static String encrypt(String key, String plain) throws Exception {
        // getBytes() uses the platform's default charset.
        return CryptoUtil.encrypt(plain, CryptoUtil.createDesKey(key.getBytes()), "DES");
    }
}
