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

	public static StringPair generateKeyPair() throws NoSuchAlgorithmException {
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));

		keyPairGen.initialize(2048);
		KeyPair key = keyPairGen.generateKeyPair();

		RSAPublicKey publicKey = (RSAPublicKey) key.getPublic();
		RSAPrivateKey privateKey = (RSAPrivateKey) key.getPrivate();
		String publicKeyStr = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
		String privateKeyStr = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);

		return new StringPair(publicKeyStr, privateKeyStr);
	}

	public static String decryptWithPrivateKey(String priKey, String encryptedStr) throws Exception {
		PKCS8EncodedKeySpec pkcs8EncodedKeySpec5 = new PKCS8EncodedKeySpec(Base64.decode(priKey, Base64.DEFAULT));
		KeyFactory keyFactory5 = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key privateK2 = keyFactory5.generatePrivate(pkcs8EncodedKeySpec5);
		Cipher cipher5 = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher5.init(Cipher.DECRYPT_MODE, privateK2);
		byte[] check2 = cipher5.doFinal(Base64.decode(encryptedStr, Base64.DEFAULT));
		return new String(check2);
	}
	public static String decryptWithPublicKey(String pubKey, String encryptedStr) throws Exception {
		X509EncodedKeySpec x509EncodedKeySpec5 = new X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT));
		KeyFactory keyFactory5 = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key publicK2 = keyFactory5.generatePublic(x509EncodedKeySpec5);
		Cipher cipher5 = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher5.init(Cipher.DECRYPT_MODE, publicK2);
		byte[] check2 = cipher5.doFinal(Base64.decode(encryptedStr, Base64.DEFAULT));
		return new String(check2);
	}

	public static String encryptWithPrivateKey(String priKey, String originStr) throws Exception {
		PKCS8EncodedKeySpec pkcs8EncodedKeySpec5 = new PKCS8EncodedKeySpec(Base64.decode(priKey, Base64.DEFAULT));
		KeyFactory keyFactory5 = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key privateK2 = keyFactory5.generatePrivate(pkcs8EncodedKeySpec5);
		Cipher cipher5 = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher5.init(Cipher.ENCRYPT_MODE, privateK2);
		byte[] check2 = cipher5.doFinal(originStr.getBytes());
		return Base64.encodeToString(check2, Base64.DEFAULT);
	}

	public static String encryptWithPublicKey(String pubKey, String originStr) throws Exception {
		X509EncodedKeySpec x509EncodedKeySpec5 = new X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT));
		KeyFactory keyFactory5 = KeyFactory.getInstance(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xBE, new byte[] {}));
		Key publicK2 = keyFactory5.generatePublic(x509EncodedKeySpec5);
		Cipher cipher5 = Cipher.getInstance(StringDecryptor.decryptRandomPrefixed((byte)0xBE, new byte[] {}, new byte[] {}));
		cipher5.init(Cipher.ENCRYPT_MODE, publicK2);
		byte[] check2 = cipher5.doFinal(originStr.getBytes());
		return Base64.encodeToString(check2, Base64.DEFAULT);
	}

}
