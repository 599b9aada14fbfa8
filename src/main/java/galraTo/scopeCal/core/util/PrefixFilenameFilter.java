/*
 * Accepts a file when its name starts with a prefix composed by FileNames from basePrefix and a
 * fixed string, and logs a message on every check.
 */
package galraTo.scopeCal.core.util;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.FilenameFilter;

class PrefixFilenameFilter
        implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        AppLogger.info(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 52), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 52, new byte[]{}));
        // The directory is ignored and the match is case-sensitive.
        return name
                .startsWith(
                        FileNames.compose(
                                FileNames.basePrefix,
                                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 52, new byte[]{})));
    }


}
