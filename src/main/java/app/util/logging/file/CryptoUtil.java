package app.util.logging.file;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Cipher, digest and DES key helpers.
 */
public final class CryptoUtil {
    /**
     * Encrypts the text with the key.
     *
     * @param clear
     *            the text to encrypt
     * @param key
     *            the key
     * @param transformation
     *            AES/ECB/PKCS5Padding, etc
     * @return hex string
     */
    @SuppressLint("TrulyRandom")
    public static String encrypt(String clear, Key key, String transformation)
            throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] b = cipher.doFinal(clear.getBytes());

        return StringUtils.bytesToHex(b);
    }

    /**
     * Digest of the text.
     *
     * @param clear
     *            plain text
     * @return the digest in upper-case hex, or "" for empty text
     */
    public static String hash(String clear) {
        try {
            if (!TextUtils.isEmpty(clear)) {
                MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 11));
                return StringUtils.bytesToHex(digest.digest(clear.getBytes()));
            }
            return "";
        }catch (NoSuchAlgorithmException e){
            // should not happen
            throw new RuntimeException(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 11),e);
        }
    }

    /**
     * DES key from the key bytes.
     *
     * @return the key
     */
    public static Key createDesKey(byte[] keyBytes) throws Exception {
        Key key = null;
        DESKeySpec desKey = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecryptor.decryptRandomPrefixed((byte) 11, new byte[]{}, new byte[]{}));
        key = keyFactory.generateSecret(desKey);
        return key;
    }

    public static String decrypt(String encryptedHex, Key key, String transformation)throws Exception{
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key);
        String decrypted = new String(
                cipher.doFinal(StringUtils.hexToBytes(encryptedHex)));
        return decrypted;
    }
}
