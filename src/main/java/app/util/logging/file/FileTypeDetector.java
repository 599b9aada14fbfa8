/*
 * Identifies a file from its first five bytes: detectFileType reads them, toHex turns them into a
 * lowercase hex string, and that string is matched by prefix against the keys of SIGNATURES to
 * pick a type name. The static initializer fills SIGNATURES once, when the class loads, from
 * StringDecryptor results, and the map is only read afterwards. isRecognizedHeader and
 * isRecognizedHeaderLogged instead take bytes already in memory, hex-encode up to five of them,
 * log the result, and check it for an exact match against two fixed strings. Failures while
 * reading a file are logged through AppLogger rather than thrown.
 */
package app.util.logging.file;

import app.resources2.StringDecryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FileTypeDetector {

    /**
     * Tag passed with every AppLogger call in this class; it is computed once, at class load.
     */
    private static final String LOG_TAG = StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28);

    // Hex header prefix -> type name returned by detectFileType
    private static final Map<String, String> SIGNATURES = new HashMap<>();

    static {
        // This block must stay after the SIGNATURES declaration: static initializers run in text
        // order, so placing it earlier would run populateSignatures while SIGNATURES is still null
        // and throw during class initialization.
        populateSignatures();
    }

    /**
     * Returns true when the hex of the first five bytes, or of fewer if the array is shorter,
     * equals either of two expected strings, ignoring case. A null array throws
     * NullPointerException at the length check. An empty array makes toHex return null, the log
     * line ends in "null", and both equalsIgnoreCase calls return false, so the result is false.
     * Because the comparison is exact, a three-byte input yields six hex digits and can only match
     * an expected string of that length.
     */
    public static boolean isRecognizedHeader(byte[] fileBytes) {
        String value;
        // Keep only the first five bytes
        fileBytes = fileBytes.length > 5 ? Arrays.copyOf(fileBytes, 5) : fileBytes;
        // Example: {0x0A, -1, 0x10} becomes "0aff10"; see toHex for how each byte is encoded.
        value = toHex(fileBytes);
        // Logs the computed hex after a StringDecryptor prefix before comparing, so each call
        // leaves one log line whatever the outcome.
        AppLogger.info(
                LOG_TAG,
                StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28) + value);
        // toHex emits lowercase digits, so equalsIgnoreCase lets the expected strings be stored in
        // either case. Calling it on the expected string means a null value yields false rather
        // than an exception.
        return StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28).equalsIgnoreCase(value)
                || StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}).equalsIgnoreCase(value);
    }

    /**
     * Encodes each byte as two lowercase hex digits in array order, or returns null for a null or
     * empty array; callers must handle that null.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder builder;
        String hex;
        builder = new StringBuilder();
        if(bytes == null || bytes.length <= 0) {
            return null;
        }
        for (byte aByte : bytes) {
            // Masking with 0xFF turns the signed byte into the range 0 to 255, so -1 gives "ff"
            // instead of "ffffffff".
            hex = Integer.toHexString(0xFF & aByte);
            // Values below 16 produce a single digit, so a leading zero is added: 10 gives "a",
            // written as "0a", which keeps every byte exactly two characters wide.
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    /**
     * Called once, from the static initializer. Each put maps a hex header key to a type name.
     * Because SIGNATURES is a HashMap, a put with a key already present replaces the earlier
     * value. For each distinct key, only the value from its last put remains, and the entry count
     * equals the number of distinct keys rather than the number of calls.
     */
    private static void populateSignatures() {
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
        SIGNATURES.put(StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28), StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28));
    }

    /**
     * Same computation and result as isRecognizedHeader, including the null and empty-array
     * behaviour; the only difference is the StringDecryptor call that supplies the log prefix.
     */
    public static boolean isRecognizedHeaderLogged(byte[] fileBytes) {
        String value;
        // Arrays.copyOf builds a new five-byte array, so the caller's array is left untouched;
        // arrays of five bytes or fewer are used as they are.
        fileBytes = fileBytes.length > 5 ? Arrays.copyOf(fileBytes, 5) : fileBytes;
        value = toHex(fileBytes);
        AppLogger.info(LOG_TAG,
                StringDecryptor.decryptWithMiddleKey(new byte[]{}, (byte) -28, new byte[]{}) + value);
        return StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -28).equalsIgnoreCase(value)
                || StringDecryptor.decryptWithLeadingKey((byte) -28, new byte[]{}, new byte[]{}).equalsIgnoreCase(value);

    }

    /**
     * Returns the type name for the first SIGNATURES key that matches the file's header. It
     * returns null when no key matches or when the file cannot be opened or read. Errors are
     * logged, not thrown, so null is the only failure signal a caller gets.
     */
    public static String detectFileType(File file) {
        String result = null;
        FileInputStream reader = null;
        try {
            reader = new FileInputStream(file);
            // The buffer always has five slots. Slots that read does not fill stay zero and still
            // appear as "00", so the header is always ten hex digits and toHex never returns null
            // here.
            byte[] buf = new byte[5];
            // The count returned by read is not used. A short read, or an empty file where read
            // returns -1, leaves trailing zero bytes in the buffer as described above.
            reader.read(buf, 0, 5);
            String header = toHex(buf);

            // HashMap iteration order is not defined, so if several keys match the same header,
            // which one wins does not follow insertion order; the loop stops at the first match.
            for (String key : SIGNATURES.keySet()) {
                // Matching works in both directions and ignores case. A key shorter than the
                // header matches if it is a prefix of the header, and a longer key matches if the
                // header is its prefix. Example: key "0aff" and header "0aff102030" match because
                // the header starts with the key.
                if (key.toLowerCase().startsWith(header.toLowerCase())
                        || header.toLowerCase().startsWith(key.toLowerCase())) {
                    result = SIGNATURES.get(key);
                    break;
                }
            }

            // Writes the header and the chosen type, or "null", to standard output between two
            // StringDecryptor strings. This line is reached only when opening and reading
            // succeeded.
            System.out.println( StringDecryptor.decryptWithMiddleKey(new byte[]{119,42,38,116,27,79,-27,34,-107,-85}, (byte) -28, new byte[]{}) + header + StringDecryptor.decryptWithMiddleKey(new byte[]{41,-99,20,-43,123,-4,49,49,-4,-65,6,-34,73,-19,-1,57,61,34}, (byte) -28, new byte[]{}) + result);
        } catch (FileNotFoundException e) {
            // FileNotFoundException must be caught before IOException, its superclass, or the
            // compiler rejects the later catch as unreachable; both paths leave result null.
            AppLogger.error(LOG_TAG, e.getMessage());
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        } finally {
            // reader is still null when the FileInputStream constructor failed, so there is
            // nothing to close then.
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    // A failure while closing is only logged, so a result already chosen is still
                    // returned.
                    AppLogger.error(LOG_TAG, e.getMessage());
                }
        }
        return result;
    }
}
