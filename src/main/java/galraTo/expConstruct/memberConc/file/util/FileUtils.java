/*
 * Static helpers that walk, collect and copy files on disk. listAllFiles walks a folder
 * breadth-first with a local queue and returns only the files it finds. getAllFiles and
 * collectFiles recurse depth-first into the shared static fileList, so getAllFiles clears that
 * list first and every caller shares it. copyDirectory copies a folder tree and copyFileToExternal
 * copies one file under the external storage directory; both catch every exception and only print
 * and log it, so callers get no failure signal.
 */
package galraTo.expConstruct.memberConc.file.util;

import app.resources2.StringDecryptor;

import android.os.Environment;

import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Simple file helpers
 */
public class FileUtils {
    /**
     * Log tag for the AppLogger calls in the catch blocks, built once when the class loads.
     */
    private static final String TAG = StringDecryptor.decryptRandomPrefixed((byte)26, new byte[]{}, new byte[]{});
    /**
     * Shared by collectFiles across its recursive calls and by every caller, so the result of one
     * getAllFiles call is overwritten by the next.
     */
    private static ArrayList<File> fileList = new ArrayList<File>();

    /**
     * Lists every file under the folder
     */
    public static LinkedList<File> listAllFiles(String dirPath) {
        // queue holds folders still to visit; files gathers every non-folder in the order found,
        // top level first and then level by level. Each file path is also printed to standard out.
        LinkedList<File> queue = new LinkedList<File>();
        LinkedList<File> files = new LinkedList<File>();
        File dir = new File(dirPath);
        File entries[] = dir.listFiles();
        // A missing path, a plain file or an unreadable folder makes listFiles return null, so the
        // result is then an empty list.
        if (entries == null)
            return queue;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].isDirectory())
                queue.add(entries[i]);
            else
                System.out.println(entries[i].getAbsolutePath());
            if (!entries[i].isDirectory()) files.add(entries[i]);
        }
        File current;
        while (!queue.isEmpty()) {
            current = queue.removeFirst();
            if (current.isDirectory()) {
                entries = current.listFiles();
                // An unreadable subfolder is skipped rather than ending the walk.
                if (entries == null)
                    continue;
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].isDirectory())
                        queue.add(entries[i]);
                    else
                        System.out.println(entries[i].getAbsolutePath());
                    if (!entries[i].isDirectory()) files.add(entries[i]);
                }
            } else {
                System.out.println(current.getAbsolutePath());
            }
        }
        // The loop ends only when queue is empty, so reusing it as the result holds just the
        // collected files; e.g. a root with a.txt and sub/b.txt yields [a.txt, b.txt].
        queue.addAll(files);
        return queue;
    }


    /**
     * Every file under filePath
     */
    public static ArrayList<File> getAllFiles(String filePath) {
        // Clearing first keeps files from an earlier call out of the result; the list returned is
        // the shared field itself.
        fileList.clear();
        return collectFiles(filePath);
    }

    /**
     * Copies a folder
     *
     * @param sourcePath the source folder
     * @param targetPath the target folder
     */
    public static void copyDirectory(String sourcePath, String targetPath) {
        try {

            (new File(targetPath)).mkdirs();

            File sourceDir = new File(sourcePath);
            // list returns null when sourcePath is not a readable folder, in which case reading
            // names.length throws and the catch block logs it.
            String[] names = sourceDir.list();
            File entry = null;
            for (int i = 0; i < names.length; i++) {
                String separator = File.separator;
                // Avoids a doubled separator when sourcePath already ends with one, e.g. "/a/" +
                // "x" versus "/a" + "/" + "x".
                if (sourcePath.endsWith(separator)) {
                    entry = new File(sourcePath + names[i]);
                } else {
                    entry = new File(sourcePath + separator + names[i]);
                }

                if (entry.isFile()) {
                    FileInputStream input = new FileInputStream(entry);
                    // The target name joins targetPath and the entry's name with the string
                    // StringDecryptor returns, not with File.separator.
                    FileOutputStream output = new FileOutputStream(targetPath
                            + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)26, new byte[]{})
                            + (entry.getName()).toString());
                    byte[] buffer = new byte[5120];
                    int len;
                    // read returns -1 only at end of stream; the last chunk may be shorter than
                    // 5120 bytes, so only len bytes are written.
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                // Subfolders recurse with both paths extended by the same joining string, so the
                // tree shape is reproduced below targetPath.
                if (entry.isDirectory()) {
                    copyDirectory(sourcePath
                            + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)26, new byte[]{}) + names[i], targetPath
                            + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)26, new byte[]{}) + names[i]);
                }
            }
        } catch (Exception e) {
            System.out.println(StringDecryptor.decryptRandomPrefixed((byte)26, new byte[]{}, new byte[]{}));
            AppLogger.error(TAG, e.getMessage());
        }
    }


    /**
     * Collects every file under the path, recursively
     * @param path the folder
     */
    public static ArrayList<File> collectFiles(String path) {
        if (fileList == null) {
            fileList = new ArrayList<File>();
        }
        File dir = new File(path);
        File entries[] = dir.listFiles();
        // Null for an unlistable path; during recursion the null from a subfolder is ignored, so
        // only a top-level failure reaches the caller.
        if (entries == null) {
            return null;
        }
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].isDirectory()) {
                // The recursive call appends into the same shared list, so its return value is not
                // needed here.
                collectFiles(entries[i].getAbsolutePath());
            } else {
                fileList.add(entries[i]);
            }
        }
        // Without getAllFiles clearing first, repeated direct calls keep adding to earlier
        // results.
        return fileList;
    }

    /**
     * Copies a file to external storage
     *
     * @param filePath the source file
     * @param folderPath the target folder path
     * @param newFileName the new file name
     */
    @SuppressWarnings("resource")
    public static void copyFileToExternal(String filePath,
                                          String folderPath, String newFileName) {
        try {

            // Copies only when the external storage state equals the expected string; otherwise
            // the method returns without doing anything.
            if (Environment.getExternalStorageState().equals( StringDecryptor.decryptRandomPrefixed((byte)26, new byte[]{}, new byte[]{}))) {
                // folderPath is appended directly to the canonical storage root, so it should
                // begin with a separator.
                File targetDir = new File(Environment
                        .getExternalStorageDirectory().getCanonicalPath()
                        + folderPath);
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                File sourceFile = new File(filePath);
                String fileName = sourceFile.getName();
                // newFileName is followed by the part of the source name that starts at the last
                // occurrence of the marker string; if the marker is absent, lastIndexOf gives -1,
                // substring throws and the catch block logs it.
                String targetFileName = newFileName
                        + fileName.substring(fileName.lastIndexOf( StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte)26)),
                        fileName.length());
                // A missing source file is skipped silently, though the target folder may already
                // have been created above.
                if (sourceFile.exists()) {
                    InputStream in = new FileInputStream(
                            sourceFile.getCanonicalPath());
                    FileOutputStream out = new FileOutputStream(
                            targetDir.getCanonicalPath() + File.separator
                                    + targetFileName);
                    // totalSize is the running byte count printed after each chunk, e.g. 1444,
                    // 2888, then 3000 for a 3000-byte file.
                    byte[] buf = new byte[1444];
                    int len = 0;
                    int totalSize = 0;
                    while ((len = in.read(buf)) != -1) {
                        totalSize += len;
                        System.out.println(totalSize);
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();
                }
            }
        } catch (Exception e) {
            System.out.println( StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte)26));
            AppLogger.error(TAG, e.getMessage());
        }
    }
}
