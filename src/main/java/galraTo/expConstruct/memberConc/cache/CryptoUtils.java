/*
 * Protects and locates cached content. encryptFile writes a file as a generated key, a fixed
 * marker string, a random IV and the ciphertext. decryptAsset reads a hex-encoded asset laid out
 * as key, 48-character checksum, IV and ciphertext, and decrypts it only when the checksum matches
 * a token over the file name. generateToken makes that salted token and verifyChecksum checks it,
 * both built on hashHex, while resolveCachePath turns a key string into directory and file names
 * through hashHex, encryptAlnum and toAlphanumeric. Checked exceptions in decryptAsset,
 * encryptFile and hashHex, and any exception in resolveCachePath and encryptAlnum, are logged
 * through AppLogger instead of thrown, which leaves empty or partial results.
 */
package galraTo.expConstruct.memberConc.cache;

import app.resources2.StringDecryptor;

import android.content.Context;

import app.util.logging.file.AppLogger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * Log tag used by every error log in this class.
     */
    private static final String logTag = StringDecryptor.decryptWithRandomAndKey(new byte[]{
    }, (byte) 172, new byte[]{
    });

    /**
     * Returns the decrypted text, or an empty string when the checksum does not match or a caught
     * exception occurs. The expected checksum is a token over a fixed prefix followed by fileName,
     * so the check ties the asset's content to its name.
     */
    public static String decryptAsset(Context ctx, String fileName) {
        String rst = "";

        try {
            String hex = readAsset(ctx, fileName);
            String salted_hash = StringDecryptor.decryptWithRandomAndKey(new byte[]{
            }, (byte) 172, new byte[]{
            }) + fileName;
            InputStream inputStream = new ByteArrayInputStream(hexToBytes(hex));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Layout: 16-byte key, 48-char checksum, 16-byte IV, then the encrypted data
            byte[] checksum = new byte[48];
            byte[] keyBytes = new byte[16];
            inputStream.read(keyBytes);
            inputStream.read(checksum);
            // The IV and ciphertext are read only after the check passes; on a mismatch nothing is
            // decrypted and rst stays empty.
            if (verifyChecksum(salted_hash, new String(checksum))) {
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecryptor.decryptWithRandomKey(new byte[]{
                }, new byte[]{
                }, (byte) 172));
                byte[] ivBytes = new byte[16];
                inputStream.read(ivBytes);
                IvParameterSpec iv = new IvParameterSpec(ivBytes);
                Cipher c = Cipher.getInstance(StringDecryptor.decryptWithRandomKey(new byte[]{
                }, new byte[]{
                }, (byte) 172));
                // Mode 2 is Cipher.DECRYPT_MODE.
                c.init(2, secretKeySpec, iv);
                CipherInputStream cipherInputStream = new CipherInputStream(inputStream, c);
                byte[] b = new byte[1024];

                int numberOfBytedRead;
                while ((numberOfBytedRead = cipherInputStream.read(b)) != -1) {
                    outputStream.write(b, 0, numberOfBytedRead);
                }

                cipherInputStream.close();
                // The plaintext bytes are decoded with the platform default charset.
                rst = outputStream.toString();
            }
        } catch (InvalidKeyException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (FileNotFoundException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (NoSuchPaddingException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
        }

        return rst;
    }

    /**
     * Splits md5 on a fixed separator to build a path. Each directory level i is
     * encryptAlnum(hashHex(part i), part i+1) followed by a separator, and the file name is
     * encryptAlnum(hashHex(md5), md5). The directories are created before the name is added, and
     * any exception is logged, so the name is still appended to whatever prefix was built.
     */
    public static String resolveCachePath(String md5) {
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{
        }, new byte[]{
        }, (byte) 172), StringDecryptor.decryptWithRandomKey(new byte[]{
        }, new byte[]{
        }, (byte) 172) + md5);
        StringBuilder a = new StringBuilder();

        try {
            String[] ls = md5.split(StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 172));
            if (ls.length < 2) {
                ls[2] = ls[1] + ls[0];
            }

            // The number of directory levels is the third part's length modulo 3, so 0 to 2. For a
            // 7-character third part, 7 % 3 = 1 gives one level, built from parts 0 and 1.
            for (int i = 0; i < ls[2].length() % 3; ++i) {
                String vi = hashHex(ls[i]);
                a.append(encryptAlnum(vi, ls[i + 1])).append(StringDecryptor.decryptWithRandomKey(new byte[]{
                }, new byte[]{
                }, (byte) 172));
            }

            String cacheDir = a.toString();
            (new File(cacheDir)).mkdirs();
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }

        return a.append(encryptAlnum(hashHex(md5), md5)).toString();
    }

    /**
     * Encrypts src into dest with a freshly generated 128-bit key. The key is stored at the start
     * of dest, followed by a fixed marker string, the random IV and the ciphertext.
     */
    public static void encryptFile(String src, String dest) {
        try {
            FileInputStream fis = new FileInputStream(src);
            FileOutputStream fos = new FileOutputStream(dest);
            KeyGenerator kgen = KeyGenerator.getInstance(StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 172));
            kgen.init(128);
            SecretKey skey = kgen.generateKey();
            byte[] raw = skey.getEncoded();
            fos.write(raw);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 172));
            byte[] ivBytes = new byte[16];
            Random random = new SecureRandom();
            random.nextBytes(ivBytes);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            fos.write(StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 172).getBytes());
            fos.write(ivBytes);
            Cipher cipher = Cipher.getInstance(StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 172));
            // Mode 1 is Cipher.ENCRYPT_MODE; the CipherInputStream encrypts src as it is read.
            cipher.init(1, skeySpec, iv);
            CipherInputStream cis = new CipherInputStream(fis, cipher);
            byte[] b = new byte[1024];

            int numberOfBytedRead;
            while ((numberOfBytedRead = cis.read(b)) != -1) {
                fos.write(b, 0, numberOfBytedRead);
            }

            cis.close();
            fos.close();
        } catch (InvalidKeyException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (FileNotFoundException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (NoSuchPaddingException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            AppLogger.error(logTag, e.getMessage());
        } catch (IOException e) {
            AppLogger.error(logTag, e.getMessage());
        }

    }

    /**
     * Returns the uppercase hex of the digest of in's bytes, taken in the platform default
     * charset. If the algorithm is unavailable, the error is logged and a fixed fallback string is
     * returned.
     */
    public static String hashHex(String in) {
        String rst = StringDecryptor.decryptWithRandomAndKey(new byte[]{
        }, (byte) 172, new byte[]{
        });

        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[]{
            }, (byte) 172, new byte[]{
            }));
            digest.update(in.getBytes());
            rst = bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error(logTag, e.getMessage());
        }

        return rst;
    }

    /**
     * key is meant to be a hashHex result: its first 16 characters become the key bytes and the
     * rest the IV bytes, so a 32-character hash gives a 16-byte key and a 16-byte IV. Because the
     * key and IV are fixed per input, the same key and input always give the same output, which
     * keeps derived path names stable. Any failure returns an empty string.
     */
    private static String encryptAlnum(String key, String in) {
        String rst = "";

        try {
            Cipher c = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte) 172, new byte[]{
            }, new byte[]{
            }));
            String ukey = key.substring(0, 16);
            String iv = key.substring(16);
            byte[] encryptionKey = ukey.getBytes();
            c.init(1, new SecretKeySpec(encryptionKey, StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 172)), new IvParameterSpec(iv.getBytes()));
            byte[] encrypted = c.doFinal(in.getBytes(StringDecryptor.decryptWithRandomKey(new byte[]{
            }, new byte[]{
            }, (byte) 172)));
            rst = toAlphanumeric(encrypted);
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }

        return rst;
    }

    /**
     * Decodes two hex digits per byte, high digit first, so "4F" gives 4 * 16 + 15 = 79. A
     * trailing odd digit is ignored, an empty string returns null and a non-hex digit throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String s) {
        if (s.length() < 1) {
            return null;
        } else {
            byte[] rst = new byte[s.length() / 2];

            for (int i = 0; i < s.length() / 2; ++i) {
                int high = Integer.parseInt(s.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(s.substring(i * 2 + 1, i * 2 + 2), 16);
                rst[i] = (byte) (high * 16 + low);
            }

            return rst;
        }
    }

    /**
     * Builds a 48-character token from a 16-character salt and the first 32 characters of
     * hashHex(key + salt); verifyChecksum reads it back.
     */
    public static String generateToken(String key) {
        Random rd = new SecureRandom();
        StringBuilder saltAppender = new StringBuilder(16);
        // Each nextInt(99999999) adds 1 to 8 digits, so the salt holds 2 to 16 characters before
        // padding.
        saltAppender.append(rd.nextInt(99999999));
        saltAppender.append(rd.nextInt(99999999));
        int saltLen = saltAppender.length();
        if (saltLen < 16) {
            // Appends the fixed string once per missing character; the later salt.charAt(pos)
            // needs at least 16 characters, since pos goes up to 15.
            for (int i = 0; i < 16 - saltLen; ++i) {
                saltAppender.append(StringDecryptor.decryptWithRandomAndKey(new byte[]{
                }, (byte) 172, new byte[]{
                }));
            }
        }

        String salt = saltAppender.toString();
        String original = hashHex(key + salt);
        char[] shuffled = new char[48];

        // Each group of three: hash char, salt char, hash char
        for (int index = 0; index < 48; ++index) {
            // For example, a hash starting "AB" and a salt starting "7" give "A7B" at indices 0 to
            // 2. Index 47 is 15 * 3 + 2, which takes hash character 31.
            int mod = index % 3;
            int pos = index / 3;
            switch (mod) {
                case 0:
                    shuffled[index] = original.charAt(pos * 2);
                    break;
                case 1:
                    shuffled[index] = salt.charAt(pos);
                    break;
                default:
                    shuffled[index] = original.charAt(pos * 2 + 1);
            }
        }

        original = new String(shuffled);
        return original;
    }

    /**
     * Undoes generateToken's interleaving on the first 48 characters of hex and rehashes key with
     * the recovered salt. It returns true only if that hash equals the 32 recovered hash
     * characters; a hex shorter than 48 characters throws StringIndexOutOfBoundsException.
     */
    public static boolean verifyChecksum(String key, String hex) {
        char[] original = new char[32];
        char[] salt = new char[16];

        // Splits the interleaved token back into the hash and the salt
        for (int index = 0; index < 48; ++index) {
            int mod = index % 3;
            int pos = index / 3;
            switch (mod) {
                case 0:
                    original[pos * 2] = hex.charAt(index);
                    break;
                case 1:
                    salt[pos] = hex.charAt(index);
                    break;
                default:
                    original[pos * 2 + 1] = hex.charAt(index);
            }
        }

        hex = new String(original);
        String salt1 = new String(salt);
        String currentHash = hashHex(key + salt1);
        return currentHash.equals(hex);
    }

    /**
     * Emits two zero-padded uppercase hex digits per byte, so 10 becomes "0A" and -1 (masked to
     * 255) becomes "FF".
     */
    private static String bytesToHex(byte[] bs) {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < bs.length; ++i) {
            int val = bs[i] & 255;
            String s = Integer.toHexString(val);
            if (s.length() == 1) {
                s = "0" + s;
            }

            sb.append(s.toUpperCase());
        }

        return sb.toString();
    }

    // Maps each byte to a letter and shortens results longer than 15 chars
    private static String toAlphanumeric(byte[] encrypted) {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < encrypted.length; ++i) {
            // Values run from 65 to 122, and the six between 'Z' and 'a' (91 to 96) are remapped
            // by c % 26 + 97, so 91 becomes 'n' and 96 becomes 's'. For example, byte 200 gives
            // 200 % 58 = 26, then 91, then 'n'.
            int v = (encrypted[i] & 255) % 58 + 65;
            char c = (char) v;
            if (c > 90 && (char) v < 'a') {
                c = (char) (c % 26 + 97);
            }

            sb.append(c);
        }

        String result = sb.toString();
        int len = result.length();
        if (len > 15) {
            // A longer result keeps len % 12 + 4 characters, which is between 4 and 15; a 16-byte
            // input keeps 8 and a 32-byte input keeps 12.
            result = result.substring(0, len % 12 + 4);
        }

        return result;
    }

    /**
     * Reads the whole asset as text in a fixed charset and joins its lines with no separator, so
     * the hex data may be split across lines.
     */
    public static String readAsset(Context ctx, String fileName) throws IOException {
        InputStreamReader is = new InputStreamReader(ctx.getResources().getAssets().open(fileName), StringDecryptor.decryptWithRandomKey(new byte[]{
        }, new byte[]{
        }, (byte) 172));
        BufferedReader bf = new BufferedReader(is);
        String line;
        String rawData = "";

        while ((line = bf.readLine()) != null) {
            rawData += line;
        }

        return rawData;
    }

    /**
     * Same as readAsset, but reads a raw resource by its id.
     */
    public static String readRawResource(Context context, int fileResId) throws IOException {
        InputStreamReader isr = new InputStreamReader(context.getResources().openRawResource(fileResId), StringDecryptor.decryptWithRandomKey(new byte[]{
        }, new byte[]{
        }, (byte) 172));
        BufferedReader bf = new BufferedReader(isr);
        String line;
        String rawData = "";

        while ((line = bf.readLine()) != null) {
            rawData += line;
        }

        return rawData;
    }
}
