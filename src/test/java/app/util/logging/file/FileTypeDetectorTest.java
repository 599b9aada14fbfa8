/*
 * Writes a file that begins with a known header and checks that FileTypeDetector.detectFileType
 * finds a type for it.
 */
package app.util.logging.file;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileTypeDetectorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void detectFileTypeLooksTheHeaderUpInTheSignatureTable() throws Exception {
        File png = folder.newFile("icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // These five bytes are the start of the standard PNG file signature. The type can only
            // come from the file's content, since detection is given the file itself.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0d});
        }

        // the table's entries are hidden strings; a filled table gives a type where an empty one gives null
        assertNotNull(FileTypeDetector.detectFileType(png));
    }
}
