/*
 * Provides static string helpers. These cover whitespace-blank checks, full-string matching
 * against two regexes compiled once at class load, lenient number parsing that falls back to zero
 * or false, hex and byte conversion, and a hash-derived letter code. Both regex checks call
 * isBlank first, so blank input never reaches a pattern.
 */
package app.util.logging.file;

import app.resources2.StringDecryptor;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	private static final String LOG_TAG;

	private static final Pattern alternatePattern;

	private static final Pattern primaryPattern;

	
	static {
		LOG_TAG = "";
		// The patterns are compiled once and shared; Pattern is immutable, and each call creates
		// its own Matcher.
		alternatePattern = Pattern.compile(StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte)0xdd, new byte[] {}));
		primaryPattern = Pattern.compile(StringDecryptor.decryptRandomPrefixed((byte)0xdd, new byte[] {}, new byte[] {}));

	}

	public static boolean matchesPrimary(CharSequence cs) {
		if(isBlank(cs))
			return false;
		
		Matcher matcher = primaryPattern.matcher(cs);
		// matches() requires the entire input to match, not just a substring.
		return matcher.matches();
	}

	// Maps the hash of the trimmed input to letters; long results are cut to 4..15 chars.
	public static String toLetterCode(String str) {
		// Throws NullPointerException on null input because of trim().
		byte[] byteArr = CryptoUtil.hash(str.trim()).getBytes();

		StringBuffer sb = new StringBuffer();
		int sum = 0;
		for (int i = 0; i < byteArr.length; i++) {
			// Values run from 65 to 122 and are added to sum before remapping. For example, byte
			// 200 gives 200 % 58 = 26, so 'A' + 26 = 91 ('['). That value falls in the 91..96 gap
			// and becomes 'a' + 91 % 26 = 'n'.
			char c = (char) ((byteArr[i] & 0xff) % 58 + 'A');
			sum += c;
			if (c > 'Z' && c < 'a') // 'z' = 122; '[' = 91
				c = (char) (c % 26 + 'a');
			sb.append(c);
		}

		String result = sb.toString();
		// Only results longer than 15 characters are cut, down to 4..15 characters; for example,
		// sum 1000 keeps 1000 % 12 + 4 = 8 characters.
		if (result.length() > 15)
			result = result.substring(0, sum % 12 + 4);
		return result;
	}

	public static boolean safeParseBoolean(String value) {
		try {
			// Returns true only for "true" in any case; null yields false.
			return Boolean.parseBoolean(value);
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean containsString(List<String> list, String str) {
		if (list == null) {
			// A null list is logged and treated as not containing the value; a null str never
			// equals an element.
			AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte)0xdd));
			return false;
		}

		for (int i = 0; i < list.size(); i++)
			if (list.get(i).equals(str))
				return true;

		return false;
	}

	public static boolean isInteger(String s) {
		try {
			// Accepts an optional sign within int range, so "2147483648" returns false.
			Integer.parseInt(s);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static final String bytesToHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			int ubl = b & 0xff;
			// Values below 16 get a prefix before their single hex digit so that every byte takes
			// the same width.
			if (ubl < 16)
				sb.append(StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte)0xdd));
			sb.append(Integer.toHexString(ubl));
		}

		// For example, 0xAB becomes "ab" and then "AB".
		return sb.toString().toUpperCase(Locale.getDefault());
	}

	public static boolean isBlank(CharSequence str) {
		if(TextUtils.isEmpty(str)) {
			return true;
		}

		final int strLen = str.length();
		for (int i = 0; i < strLen; i++) {
			char ch = str.charAt(i);
			// Only space, tab, CR and LF count as blank; other whitespace such as form feed does
			// not.
			if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n')
				return false;
		}
		return true;
	}

	public static boolean matchesAlternate(CharSequence s) {
		if(isBlank(s))
			return false;
		Matcher matcher = alternatePattern.matcher(s);
		return matcher.matches();
	}

	public static double safeParseDouble(String str) {
		try {
			return Double.parseDouble(str);
		} catch (Exception ex) {
			// A caller can't tell a parsed "0" from a failed parse, including null input.
			return 0;
		}
	}

	public static byte[] hexToBytes(String hexString) {
		int len = hexString.length();
		byte[] result = new byte[len / 2];
		// Expects an even length, since odd input throws at charAt(i + 1). For example, "1F" gives
		// (1 << 4) + 15 = 31.
		for (int i = 0; i < len; i += 2) {
			int upp = Character.digit(hexString.charAt(i), 16) << 4;
			int low = Character.digit(hexString.charAt(i + 1), 16);
			result[i / 2] = (byte) (upp + low);
		}
		return result;
	}

	public static long safeParseLong(String lngString) {
		try {
			return Long.parseLong(lngString);
		} catch (Exception ex) {
			return 0L;
		}
	}

	public static int safeParseInt(String intString) {
		try {
			return Integer.parseInt(intString);
		} catch (Exception ex) {
			// Overflowing or malformed input returns 0, as in safeParseLong.
			return 0;
		}
	}

}
