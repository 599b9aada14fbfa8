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
 * 简单的文件处理方法的工具类
 */
public class FileUtils {
    private static final String TAG = StringDecryptor.decryptRandomPrefixed((byte)26, new byte[]{}, new byte[]{});
    private static ArrayList<File> fileList = new ArrayList<File>();

    /**
     * 列举 File 下的所有文件路径
     */
    public static LinkedList<File> listAllFiles(String dirPath) {
        LinkedList<File> queue = new LinkedList<File>();
        LinkedList<File> files = new LinkedList<File>();
        File dir = new File(dirPath);
        File entries[] = dir.listFiles();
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
        queue.addAll(files);
        return queue;
    }


    /**
     * 获取 filePath 下的所有文件
     */
    public static ArrayList<File> getAllFiles(String filePath) {
        fileList.clear();
        return collectFiles(filePath);
    }

    /**
     * 复制文件夹
     *
     * @param sourcePath：源文件夹
     * @param targetPath：目的文件夹
     */
    public static void copyDirectory(String sourcePath, String targetPath) {
        try {

            (new File(targetPath)).mkdirs();

            File sourceDir = new File(sourcePath);
            // 获取源文件夹当前下的文件或目录
            String[] names = sourceDir.list();
            File entry = null;
            for (int i = 0; i < names.length; i++) {
                // 文件分隔符
                String separator = File.separator;
                if (sourcePath.endsWith(separator)) {
                    entry = new File(sourcePath + names[i]);
                } else {
                    entry = new File(sourcePath + separator + names[i]);
                }

                if (entry.isFile()) {
                    FileInputStream input = new FileInputStream(entry);
                    FileOutputStream output = new FileOutputStream(targetPath
                            + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)26, new byte[]{})
                            + (entry.getName()).toString());
                    byte[] buffer = new byte[5120];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                if (entry.isDirectory()) {// 如果是子文件夹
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
     * 递归找到给定路径下的所有文件
     * @param path  给定路径
     */
    public static ArrayList<File> collectFiles(String path) {
        if (fileList == null) {
            fileList = new ArrayList<File>();
        }
        File dir = new File(path);
        File entries[] = dir.listFiles();
        if (entries == null) {
            return null;
        }
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].isDirectory()) {
                collectFiles(entries[i].getAbsolutePath());
            } else {
                fileList.add(entries[i]);
            }
        }
        return fileList;
    }

    /**
     * 将文件拷贝到外部存储卡
     *
     * @param filePath：原文件路径
     * @param folderPath：存放文件夹路径
     * @param newFileName：新文件名
     */
    @SuppressWarnings("resource")
    public static void copyFileToExternal(String filePath,
                                          String folderPath, String newFileName) {
        try {

            if (Environment.getExternalStorageState().equals( StringDecryptor.decryptRandomPrefixed((byte)26, new byte[]{}, new byte[]{}))) {
                File targetDir = new File(Environment
                        .getExternalStorageDirectory().getCanonicalPath()
                        + folderPath);
                if (!targetDir.exists()) {
                    // 如果该路径下没有存放文件的文件夹，就在外部存储器中的有关路径中创建该文件夹
                    targetDir.mkdirs();
                }
                File sourceFile = new File(filePath);
                String fileName = sourceFile.getName();
                String targetFileName = newFileName
                        + fileName.substring(fileName.lastIndexOf( StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte)26)),
                        fileName.length());
                if (sourceFile.exists()) {
                    InputStream in = new FileInputStream(
                            sourceFile.getCanonicalPath());
                    FileOutputStream out = new FileOutputStream(
                            targetDir.getCanonicalPath() + File.separator
                                    + targetFileName);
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
