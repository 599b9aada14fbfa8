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
        LinkedList<File> list = new LinkedList<File>();
        LinkedList<File> files = new LinkedList<File>();
        File dir = new File(dirPath);
        File file[] = dir.listFiles();
        if (file == null)
            return list;
        for (int i = 0; i < file.length; i++) {
            if (file[i].isDirectory())
                list.add(file[i]);
            else
                System.out.println(file[i].getAbsolutePath());
            if (!file[i].isDirectory()) files.add(file[i]);
        }
        File tmp;
        while (!list.isEmpty()) {
            tmp = list.removeFirst();
            if (tmp.isDirectory()) {
                file = tmp.listFiles();
                if (file == null)
                    continue;
                for (int i = 0; i < file.length; i++) {
                    if (file[i].isDirectory())
                        list.add(file[i]);
                    else
                        System.out.println(file[i].getAbsolutePath());
                    if (!file[i].isDirectory()) files.add(file[i]);
                }
            } else {
                System.out.println(tmp.getAbsolutePath());
            }
        }
        list.addAll(files);
        return list;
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
     * @param sourceDirToCpy：源文件夹
     * @param desDirToCpy：目的文件夹
     */
    public static void copyDirectory(String sourceDirToCpy, String desDirToCpy) {
        try {

            (new File(desDirToCpy)).mkdirs();

            File sourceDir = new File(sourceDirToCpy);
            // 获取源文件夹当前下的文件或目录
            String[] file = sourceDir.list();
            File temp = null;
            for (int i = 0; i < file.length; i++) {
                // 文件分隔符
                String df = File.separator;
                if (sourceDirToCpy.endsWith(df)) {
                    temp = new File(sourceDirToCpy + file[i]);
                } else {
                    temp = new File(sourceDirToCpy + df + file[i]);
                }

                if (temp.isFile()) {
                    FileInputStream input = new FileInputStream(temp);
                    FileOutputStream output = new FileOutputStream(desDirToCpy
                            + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)26, new byte[]{})
                            + (temp.getName()).toString());
                    byte[] b = new byte[5120];
                    int len;
                    while ((len = input.read(b)) != -1) {
                        output.write(b, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                if (temp.isDirectory()) {// 如果是子文件夹
                    copyDirectory(sourceDirToCpy
                            + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)26, new byte[]{}) + file[i], desDirToCpy
                            + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)26, new byte[]{}) + file[i]);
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
        File file[] = dir.listFiles();
        if (file == null) {
            return null;
        }
        for (int i = 0; i < file.length; i++) {
            if (file[i].isDirectory()) {
                collectFiles(file[i].getAbsolutePath());
            } else {
                fileList.add(file[i]);
            }
        }
        return fileList;
    }

    /**
     * 将文件拷贝到外部存储卡
     *
     * @param filePath：原文件路径
     * @param folderPathToCpy：存放文件夹路径
     * @param newFileName：新文件名
     */
    @SuppressWarnings("resource")
    public static void copyFileToExternal(String filePath,
                                          String folderPathToCpy, String newFileName) {
        try {

            if (Environment.getExternalStorageState().equals( StringDecryptor.decryptRandomPrefixed((byte)26, new byte[]{}, new byte[]{}))) {
                File fldToCreate = new File(Environment
                        .getExternalStorageDirectory().getCanonicalPath()
                        + folderPathToCpy);
                if (!fldToCreate.exists()) {
                    // 如果该路径下没有存放文件的文件夹，就在外部存储器中的有关路径中创建该文件夹
                    fldToCreate.mkdirs();
                }
                File fToCopy = new File(filePath);
                String fileName = fToCopy.getName();
                String willCpFileName = newFileName
                        + fileName.substring(fileName.lastIndexOf( StringDecryptor.decryptWithTrailingKey(new byte[]{}, new byte[]{}, (byte)26)),
                        fileName.length());
                if (fToCopy.exists()) {
                    InputStream in = new FileInputStream(
                            fToCopy.getCanonicalPath());
                    FileOutputStream out = new FileOutputStream(
                            fldToCreate.getCanonicalPath() + File.separator
                                    + willCpFileName);
                    byte[] buf = new byte[1444];
                    int len = 0;
                    int total_size = 0;
                    while ((len = in.read(buf)) != -1) {
                        total_size += len;
                        System.out.println(total_size);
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
