/*
 * Reads a whole file into a String and creates directory paths. It logs read failures under TAG
 * and returns null when the file is absent or reading throws.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {
    /**
     * Log tag, decoded once at class load by StringDecryptor.
     */
    private static String TAG = StringDecryptor.decryptRandomPrefixed((byte) -15, new byte[]{}, new byte[]{});

    public static String readFileText(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream inputStream = new FileInputStream(file)) {
            // Buffer is sized from available(), so an empty file yields an empty string; the
            // charset name on the next line also comes from StringDecryptor.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -15, new byte[]{}));
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static void ensureDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
