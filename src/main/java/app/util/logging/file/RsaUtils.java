/*
 * Generates RSA key pairs and encrypts or decrypts strings with them, passing every key and
 * ciphertext around as Base64 text. Public keys use the X.509 encoding and private keys use
 * PKCS#8, which is exactly what generateKeyPair emits, so its output feeds the other four methods
 * directly. Each call rebuilds its key and cipher from scratch, and the class holds no state.
 * Plaintext becomes bytes, and bytes become a string again, through the platform default charset,
 * so both sides need the same default charset.
 */
package app.util.logging.file;

import app.resources2.StringDecryptor;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

	/**
	 * Produces a 2048-bit pair and returns both keys Base64-encoded, public first; Base64.DEFAULT
	 * wraps lines and ends each string with a newline.
	 */
	public static StringPair generateKeyPair() throws NoSuchAlgorithmException {
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));

		keyPairGen.initialize(2048);
		KeyPair keyPair = keyPairGen.generateKeyPair();

		// These casts need the generator to produce RSA keys, or they throw ClassCastException.
		RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
		String publicKeyStr = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
		String privateKeyStr = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);

		return new StringPair(publicKeyStr, privateKeyStr);
	}

	/**
	 * Reverses encryptWithPublicKey: decodes the PKCS#8 key, then runs the whole Base64-decoded
	 * input through a single doFinal call with no chunking. A wrong key or bad ciphertext surfaces
	 * as an exception from doFinal, and malformed Base64 throws IllegalArgumentException.
	 */
	public static String decryptWithPrivateKey(String priKey, String encryptedStr) throws Exception {
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(priKey, Base64.DEFAULT));
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key privateKey = keyFactory.generatePrivate(keySpec);
		Cipher cipher = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		byte[] output = cipher.doFinal(Base64.decode(encryptedStr, Base64.DEFAULT));
		return new String(output);
	}
	/**
	 * Reverses encryptWithPrivateKey by using the X.509 public key in decrypt mode, with the same
	 * decoding and failure behaviour as decryptWithPrivateKey.
	 */
	public static String decryptWithPublicKey(String pubKey, String encryptedStr) throws Exception {
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT));
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key publicKey = keyFactory.generatePublic(keySpec);
		Cipher cipher = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher.init(Cipher.DECRYPT_MODE, publicKey);
		byte[] output = cipher.doFinal(Base64.decode(encryptedStr, Base64.DEFAULT));
		return new String(output);
	}

	/**
	 * Encrypts the input's default-charset bytes in one doFinal call, so the input must fit a
	 * single cipher block for this key size. The result is Base64-encoded with line wrapping.
	 */
	public static String encryptWithPrivateKey(String priKey, String originStr) throws Exception {
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(priKey, Base64.DEFAULT));
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key privateKey = keyFactory.generatePrivate(keySpec);
		Cipher cipher = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher.init(Cipher.ENCRYPT_MODE, privateKey);
		byte[] output = cipher.doFinal(originStr.getBytes());
		return Base64.encodeToString(output, Base64.DEFAULT);
	}

	/**
	 * Mirrors encryptWithPrivateKey but uses the X.509 public key, and its output is meant for
	 * decryptWithPrivateKey.
	 */
	public static String encryptWithPublicKey(String pubKey, String originStr) throws Exception {
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT));
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key publicKey = keyFactory.generatePublic(keySpec);
		Cipher cipher = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		byte[] output = cipher.doFinal(originStr.getBytes());
		return Base64.encodeToString(output, Base64.DEFAULT);
	}

}
