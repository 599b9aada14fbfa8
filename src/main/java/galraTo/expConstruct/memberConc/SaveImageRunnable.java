/*
 * Copies a local file named by url into the public Pictures directory under the same file name,
 * then creates a MediaScanner for the copy. Any failure is logged under TAG and swallowed, so the
 * caller gets no result or error back.
 */
package galraTo.expConstruct.memberConc;

import android.app.Activity;
import android.os.Environment;

import galraTo.expConstruct.memberConc.proProcedureGenerate.MediaScanner;
import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

// Copies the image file into the pictures folder and has the media library pick it up
class SaveImageRunnable implements Runnable {
    private static final String TAG = "SaveImageRunnable";
    final Activity activity;
    final String url;

    SaveImageRunnable(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        File source = new File(url);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it.
        File target = new File(dir, source.getName());
        try {
            // The result of mkdirs is ignored; if the folder is missing, opening the output stream
            // fails and the error is caught below.
            dir.mkdirs();
            // try-with-resources closes both streams even when the copy throws.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int count;
                // Copies in 8 KiB chunks until read answers -1 at end of file; the last chunk may
                // be shorter than the buffer.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            // The scanner is only started after the whole copy loop has finished without an
            // exception.
            new MediaScanner(activity, target);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }
}
