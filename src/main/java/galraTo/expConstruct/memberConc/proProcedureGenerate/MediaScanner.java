/*
 * Asks the system media scanner to index one file. The constructor connects, the connected
 * callback requests a scan of the file's absolute path, and the completion callback disconnects.
 * Once constructed, an instance drives the whole scan through these callbacks.
 */
package galraTo.expConstruct.memberConc.proProcedureGenerate;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private File file;

    public MediaScanner(Context context, File file) {
        this.file = file;
        // connect to the media scanner so the media library is told
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file itself.
        scanner.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
