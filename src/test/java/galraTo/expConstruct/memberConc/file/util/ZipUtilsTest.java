/*
 * ZipUtils must release an archive once it has read it, whether it lists entries, extracts only
 * matching names or extracts everything. Open handles are counted by scanning the process's own
 * file-descriptor links, and an entry without a comment must report null.
 */
package galraTo.expConstruct.memberConc.file.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each entry stores its own name as content; calling with no names writes a valid archive that
     * has no entries.
     */
    private File zip(String name, String... entries) throws Exception {
        File file = folder.newFile(name);
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        for (String entry : entries) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(entry.getBytes());
            out.closeEntry();
        }
        out.close();
        return file;
    }

    private static int handlesOn(File file) throws Exception {
        int count = 0;
        // Every link in the Linux /proc/self/fd directory is an open descriptor of this process,
        // and resolving each one and comparing canonical paths counts the descriptors open on the
        // archive.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (fd.getCanonicalPath().equals(file.getCanonicalPath())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void readingAnArchiveReleasesIt() throws Exception {
        File archive = zip("a.zip", "a.txt", "b.txt");
        Enumeration<?> entries = ZipUtils.getZipEntries(archive);
        assertEquals("a.txt", ((ZipEntry) entries.nextElement()).getName());
        assertEquals("b.txt", ((ZipEntry) entries.nextElement()).getName());
        // The entries can still be read here with no handle left open, so the enumeration no
        // longer depends on the archive file being open.
        assertEquals(0, handlesOn(archive));

        // No entry is named c.txt, so nothing matches and the result is empty, yet the archive
        // must still be released.
        assertTrue(ZipUtils.unzipMatching(archive, folder.newFolder("out").getPath(), "c.txt").isEmpty());
        assertEquals(0, handlesOn(archive));

        // An archive with no entries checks that the release also happens when there is nothing to
        // extract.
        File empty = zip("empty.zip");
        ZipUtils.unzip(empty, folder.newFolder("all").getPath());
        assertEquals(0, handlesOn(empty));
    }

    @Test
    public void anEntryWithoutACommentHasNone() throws Exception {
        assertNull(ZipUtils.getEntryComment(new ZipEntry("a.txt")));
    }
}
