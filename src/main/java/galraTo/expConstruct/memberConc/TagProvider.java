/*
 * Logs a fixed message under a fixed tag, both taken from StringDecryptor, and returns an empty
 * string whatever context is passed.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.content.Context;

import app.util.logging.file.AppLogger;

public class TagProvider {
	private static final String TAG = StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{});
	public static String getTag(Context context) {
		AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}));
		return "";
	}
}
