/*
 * Static helpers that turn millisecond counts and Date objects into text: whole elapsed seconds,
 * Date.toString output, and SimpleDateFormat output for a stored or caller-given pattern.
 * formatLongTimestamp joins the formatted form and the toString form of one instant with decrypted
 * separator strings.
 */
package app.util.logging.file;

import app.resources2.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    private DateUtils(){}

    public static String formatElapsed(long start, long now) {
        // A start later than now yields only the decrypted fallback text, never a negative count.
        if (start > now) {
            return StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 23, new byte[]{});
        } else {
            return toSeconds(now - start) +
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 23, new byte[]{});
        }
    }

    public static String toDateString(Date date) {
        return date.toString();
    }

    public static String toSeconds(long milliseconds) {
        // Integer division truncates toward zero: 1999 gives "1", and -1500 gives "-1".
        return String.valueOf(milliseconds / 1000L);
    }

    public static String formatTimestamp(Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decryptWithRandomKey(new byte[]{},
            new byte[]{}, (byte) 23));
        return dateFormat.format(date);
    }
    public static Date toDate(long milliseconds) {
        return new Date(milliseconds);
    }

    public static String formatLongTimestamp( long millis) {
        return (formatTimestamp(toDate(millis))) +  StringDecryptor.decryptWithRandomKey(new byte[]{},
                new byte[]{}, (byte) 23)
                    + toDateString(toDate(millis))
        + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 23, new byte[]{});
    }

    public static String formatWithPattern(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }
}
