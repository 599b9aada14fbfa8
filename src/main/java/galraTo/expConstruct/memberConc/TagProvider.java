package galraTo.expConstruct.memberConc;

import strings.StringDecryptor;

import android.content.Context;

import galraTo.scopeCal.util.logging.AppLogger;

public class TagProvider {
	private static final String TAG = StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{});
	public static String getTag(Context context) {
		AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed((byte) -114, new byte[]{}, new byte[]{}));
		return "";
	}
}
