/*
 * Zips and unzips with java.util.zip. zipFiles and zipFilesWithComment open one ZipOutputStream
 * and hand each input to addToZip, which recurses through folders and writes one entry per file.
 * unzip and unzipMatching walk a ZipFile's entries, build an output path under the destination,
 * check it with ensureInsideDir and stream each entry out. Names, comments and output paths go
 * through a byte round trip between two charset names returned by StringDecryptor.
 */
package galraTo.expConstruct.memberConc.file.util;

import app.resources2.StringDecryptor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Zip and unzip helpers.
 */
public class ZipUtils {
    /** A buffer of 1 MB */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * Lists the entry names of a zip file
     *
     * @param file the zip file
     * @return ArrayList<String>
     * @throws IOException
     */
    public static ArrayList<String> listEntryNames(File file)
            throws IOException {
        ArrayList<String> names = new ArrayList<String>();

        // getZipEntries returns a detached snapshot, so the zip is already closed while this loop
        // runs.
        Enumeration<?> zipEnum = getZipEntries(file);
        ZipEntry zipFileEntry = null;
        while (zipEnum.hasMoreElements()) {
            zipFileEntry = (ZipEntry) zipEnum.nextElement();

            // Re-encode the file name
            String entryFileName = new String(getEntryName(zipFileEntry)
                    .getBytes(
                            StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)78, new byte[]{})),
                    StringDecryptor.decryptRandomPrefixed((byte)78, new byte[]{}, new byte[]{}));

            // The stored name has been through the charset round trip twice, once inside
            // getEntryName and once above.
            names.add(entryFileName);
        }
        return names;
    }

    /**
     * Zips files
     *
     * @param files       files or folders to zip
     * @param zipFilePath the zip file to write
     * @throws IOException on failure
     */
    public static void zipFiles(Collection<File> files, File zipFilePath)
            throws IOException {
        // The buffered stream batches writes in 1 MB blocks; closing zipOut writes the archive's
        // central directory and closes the file.
        ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipFilePath), BUFFER_SIZE));

        // Each top-level file or folder starts with an empty base name, so its own name becomes
        // the first path segment in the archive.
        for (File file : files) {
            addToZip(file, zipOut, "");
        }

        zipOut.close();
    }


    /**
     * The entry's name, re-encoded
     *
     * @throws UnsupportedEncodingException
     */
    public static String getEntryName(ZipEntry zipEntry)
            throws UnsupportedEncodingException {
        // Encodes the raw name with the first charset name and decodes the bytes with the second,
        // which changes any characters the two charsets map differently.
        return new String(
                zipEntry.getName().getBytes(
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)78, new byte[]{})),
                StringDecryptor.decryptRandomPrefixed((byte)78, new byte[]{}, new byte[]{}));
    }

    /**
     * The entry's comment, re-encoded
     *
     * @throws UnsupportedEncodingException
     */
    public static String getEntryComment(ZipEntry zipEntry)
            throws UnsupportedEncodingException {
        // Entries without a comment give null instead of reaching getBytes.
        if (zipEntry.getComment() == null) {
            return null;
        }
        return new String(
                zipEntry.getComment().getBytes(
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)78, new byte[]{})),
                StringDecryptor.decryptRandomPrefixed((byte)78, new byte[]{}, new byte[]{}));
    }

    /**
     * All entries of a zip file
     *
     * @throws IOException
     */
    public static Enumeration<?> getZipEntries(File zipFile) throws IOException {
        // Collections.list copies every entry into a list, so the enumeration stays usable after
        // the ZipFile is closed on the next line.
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = Collections.enumeration(Collections.list(zip.entries()));
        zip.close();
        return entries;
    }

    /**
     * Unzips a zip file
     *
     * @param zipPath     the zip file
     * @param destDirPath the folder to unzip into
     * @throws IOException on failure
     */
    @SuppressWarnings("rawtypes")
    public static void unzip(File zipPath, String destDirPath)
            throws IOException {
        // Creates the destination and any missing parents before extraction starts.
        File pathFile = new File(destDirPath);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }

        ZipFile zip = new ZipFile(zipPath);
        for (Enumeration entries = zip.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            // Opened before the path check so that ensureInsideDir can close it when it rejects
            // the entry.
            InputStream in = zip.getInputStream(entry);

            // Entry names may contain folders, e.g. "a/b.txt" under "/out" gives "/out/a/b.txt".
            String outPath = (destDirPath + File.separator + entry.getName());

            // Re-encode the path
            outPath = new String(outPath.getBytes( StringDecryptor.decryptRandomPrefixed((byte)78, new byte[]{}, new byte[]{})),
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)78, new byte[]{}));

            File file = new File(outPath);
            // Runs before the directory case, so folder entries are checked too; a name such as
            // "../x" resolves outside destDirPath and ends the whole unzip with an IOException.
            ensureInsideDir(destDirPath, file, in);
            if (entry.isDirectory()) {
                file.mkdirs();
                in.close();
                continue;
            }
            // A file entry may come before any entry for its folder, so missing parent folders are
            // created here.
            if (!file.exists()) {
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }


            // FileOutputStream truncates an existing file, so files already present are
            // overwritten.
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            // Stops on any count below 1; -1 marks the end of the entry's data.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }

            in.close();
            out.close();
        }
        zip.close();
    }

    /**
     * Extracts the entries whose name contains matching
     *
     * @param zipPath     the zip file
     * @param destDirPath the folder to extract into
     * @throws IOException on failure
     */
    @SuppressWarnings("rawtypes")
    public static ArrayList<File> unzipMatching(File zipPath, String destDirPath,String matching)
            throws IOException {
        ArrayList<File> matchingFiles = new ArrayList<>();
        File pathFile = new File(destDirPath);
        if (!pathFile.exists()) {
            // mkdir creates only the last path level, so the parent of destDirPath must already
            // exist.
            pathFile.mkdir();
        }
        ZipFile zip = new ZipFile(zipPath);
        for (Enumeration entries = zip.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            // Plain substring match on the raw entry name, before the charset round trip; e.g.
            // matching "lib/" picks both "lib/a.so" and "x/lib/b.so".
            if (entry.getName().contains(matching)){
                InputStream in = zip.getInputStream(entry);
                String outPath = (destDirPath + File.separator + entry.getName());
                // Re-encode the path
                outPath = new String(outPath.getBytes(StringDecryptor.decryptRandomPrefixed((byte) 78, new byte[]{}, new byte[]{})), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 78, new byte[]{}));
                File file = new File(outPath);
                ensureInsideDir(destDirPath, file, in);
                if (entry.isDirectory()) {
                    file.mkdirs();
                    in.close();
                    continue;
                }
                if (!file.exists()) {
                    File parent = file.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
                in.close();
                out.close();
                // Only extracted files are returned; folder entries reach continue first and are
                // not added.
                matchingFiles.add(file);
            }
        }
        zip.close();
        // Empty when no entry name contains matching.
        return matchingFiles;
    }

    private static void ensureInsideDir(String destDirPath, File file, InputStream in)
            throws IOException {
        // Canonical paths resolve ".." segments and symbolic links on both sides before the
        // comparison.
        String basePath = new File(destDirPath + File.separator).getCanonicalPath();
        // The trailing separator stops a sibling such as "/out2/x" from passing the prefix test
        // for "/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            in.close();
            throw new IOException("Entry is outside of the target dir: " + file.getPath());
        }
    }

    private static void addToZip(File file, ZipOutputStream zipOut,
                                 String baseName) throws IOException {
        // Top-level items use their bare name; deeper items get base, File.separator and name,
        // e.g. folder docs holding a.txt gives docs/a.txt where the separator is "/", so entry
        // names follow the platform separator.
        String entryName = baseName
                + (baseName.trim().length() == 0 ? "" : File.separator)
                + file.getName();

        // Re-encode the entry name; empty folders are left out
        entryName = new String(entryName.getBytes( StringDecryptor.decryptRandomPrefixed((byte)78, new byte[]{}, new byte[]{})),
                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)78, new byte[]{}));

        if (file.isDirectory()) {
            // Folders get no entry of their own; each child recurses with this folder's converted
            // name as its base.
            for (File f : file.listFiles()) {
                addToZip(f, zipOut, entryName);
            }
        } else {
            // A fresh 1 MB buffer is allocated for every file added.
            byte[] data = new byte[BUFFER_SIZE];

            BufferedInputStream fileIn = new BufferedInputStream(
                    new FileInputStream(file), BUFFER_SIZE);
            ZipEntry entry = new ZipEntry(entryName);
            // putNextEntry must come before the data is written, and closeEntry ends the entry
            // before the next file starts.
            zipOut.putNextEntry(entry);

            int count = 0;
            while ((count = fileIn.read(data)) != -1) {
                zipOut.write(data, 0, count);
            }
            fileIn.close();

            zipOut.flush();
            zipOut.closeEntry();
        }
    }

    /**
     * Zips files with a comment
     * @throws IOException
     */
    public static void zipFilesWithComment(Collection<File> files,
                                           File zipFilePath, String comment) throws IOException {
        ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipFilePath), BUFFER_SIZE));
        for (File file : files) {
            addToZip(file, zipOut, "");
        }

        // The comment is stored in the archive's end record, which is written when zipOut closes,
        // so it must be set before close.
        zipOut.setComment(comment);
        zipOut.close();
    }
}
