/*
 * FileUtils.listAllFiles and getAllFiles must both return every file of a nested directory tree,
 * and listing a directory that does not exist must give an empty list.
 */
package galraTo.expConstruct.memberConc.file.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listAllFilesAndGetAllFilesReturnEveryFileOfTheTree() throws Exception {
        File top = folder.newFile("a.txt");
        // Both nested directories are created in one call, so b.txt sits two levels below the
        // root.
        folder.newFolder("sub", "deeper");
        File nested = new File(folder.getRoot(), "sub/deeper/b.txt");
        nested.createNewFile();
        Set<File> expected = new HashSet<>();
        expected.add(top);
        expected.add(nested);

        // The comparison is between sets, so order does not matter; the expected set holds no
        // directories, so only regular files may be returned.
        assertEquals(expected, new HashSet<>(FileUtils.listAllFiles(folder.getRoot().getPath())));
        assertEquals(expected, new HashSet<>(FileUtils.getAllFiles(folder.getRoot().getPath())));
    }

    @Test
    public void listAllFilesOfAMissingDirectoryIsEmpty() {
        // A path that does not exist yields an empty list rather than an exception.
        assertTrue(FileUtils.listAllFiles(new File(folder.getRoot(), "missing").getPath()).isEmpty());
    }
}
