/*
 * Used with File.list or listFiles, it keeps entries by name suffix alone.
 */
package calvoLor.enclDirectory.repFieldFile;

import java.io.File;
import java.io.FilenameFilter;

// Picks the APK expansion files (*.obb) of a folder
class ExpansionFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // Case-sensitive: "main.obb" passes and "MAIN.OBB" doesn't.
        return name.endsWith(".obb");
    }
}
