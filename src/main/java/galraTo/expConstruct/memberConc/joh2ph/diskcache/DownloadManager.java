package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import galraTo.expConstruct.memberConc.callbacks.FileEventListener;
import galraTo.expConstruct.memberConc.callbacks.ProgressListener;
import galraTo.expConstruct.memberConc.progress.target.ViewTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple download manager
 */
public class DownloadManager {
    List<DownloadTask> tasks = new ArrayList<>();

    Map<DownloadTask, FileEventListener> callbacks =
            Collections.synchronizedMap(new HashMap<DownloadTask, FileEventListener>());
    Map<DownloadTask, ProgressListener> progressCallbacks =
            Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context appContext;
    private DownloadConfig config;
    private static DownloadManager instance;

    // tagged objects are something like views,
    // keyed by the hash of the view target
    private Map<Integer, String> tagMap =
            Collections.synchronizedMap(new HashMap<Integer, String>());
    private FileEventListener defaultCallback;
    private ProgressListener defaultProgressCallback;

    public static DownloadManager getInstance(Context context) {
        if (instance == null)
            instance = new DownloadManager(context);
        return instance;
    }

    private DownloadManager(Context context) {
        appContext = context.getApplicationContext();
        defaultCallback = new ResultDispatcher(this);
        defaultProgressCallback = new DefaultProgressListener(this);
    }

    public synchronized void setConfig(DownloadConfig config) {
        if (config == null)
            throw new IllegalArgumentException(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -76));
        this.config = config;
    }

    public void enqueue(int type, String tag, String url, FileEventListener callback) {
        enqueue(type, tag, url, callback, null);
    }

    private boolean isQueued(String tag, String url) {
        if (tag == null)
            tag = "";
        for (DownloadTask task : tasks) {
            DownloadRequest request = task.getRequest();
            if (tag.equals(request.getTag()) && url.equals(request.getUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Downloads the specified url synchronously
     * into the root download directory
     *
     * @param tag     A string identifying the object
     *                that requires the download,
     *                can be null
     * @param url     Url to download
     * @return the downloaded file, or null if the download did not complete
     */
    public File downloadSync(String tag, String url) {
        // type 3 matches no subfolder, so the root directory is used
        File dest = getTargetFile(url, 3);
        return downloadSyncTo(dest, tag, url);
    }

    private void checkInitialized() {
        if (config == null)
            throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, (byte) -76, new byte[]{}));
    }

    private String generateFileName(String url) {
        return url.hashCode() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -76) + System.currentTimeMillis();
    }

    private File getTargetFile(String url, int type) {
        File dir = config.getDirectory();
        if (type == 0) {
            dir = new File(dir.getAbsolutePath() + File.separator +
                    StringDecryptor.decryptRandomPrefixed((byte) -76, new byte[]{}, new byte[]{}));
        } else if (type == 1) {
            dir = new File(dir.getAbsolutePath() + File.separator +
                    StringDecryptor.decryptRandomPrefixed((byte) -76, new byte[]{}, new byte[]{}));
        } else if (type == 2) {
            dir = new File(dir.getAbsolutePath() + File.separator +
                    StringDecryptor.decryptRandomPrefixed((byte) -76, new byte[]{}, new byte[]{}));
        }
        if (!dir.exists())
            dir.mkdirs();
        String name = generateFileName(url);
        return new File(dir, name);
    }

    public void enqueue(int type, String tag, String url,
                        FileEventListener callback, ProgressListener progressCallback) {
        enqueue(type, tag, url, null, callback, progressCallback);
    }

    /**
     * Starts the download for the specified url,
     * if there is already a download request in progress
     * for the same url and tag, the call is ignored
     *
     * @param tag     A string identifying the object
     *                that requires the download,
     *                can be null
     * @param url     Url to download
     * @param target  view target the request tag is stored for,
     *                can be null
     * @param callback when download is complete or has failed,
     *                the callback is notified, the specific method
     *                to be called would depend on the
     *                the result of the download operation:
     *
     *                download completed ->
     *                onComplete(DownloadTask task, File file)
     *
     *                download failed -> onError(DownloadTask task, int errCode, String errMsg)
     * @param progressCallback a ProgressListener to be called when the download process
     *                makes progress
     */
    public void enqueue(int type, String tag, String url, ViewTarget target, FileEventListener callback,
                        ProgressListener progressCallback) {
        checkInitialized();

        synchronized (tasks) {
            if (isQueued(tag, url))
                return;
            File dest = getTargetFile(url, type);
            DownloadRequest request = new DownloadRequest(tag, url, dest, defaultCallback,
                    defaultProgressCallback);
            DownloadTask task = new DownloadTask(request, this, target);
            tasks.add(task);
            if(callback != null) {
                callbacks.put(task, callback);
            }
            if(progressCallback != null) {
                progressCallbacks.put(task, progressCallback);
            }
            if(target != null) {
                setTag(target, request.getTag());
            }
            config.getExecutor().execute(task);
        }
    }

    public void attach(String tag, String url, ViewTarget target) {
        checkInitialized();
        synchronized (tasks) {
            if (tag == null)
                tag = "";
            for (DownloadTask task : tasks) {
                DownloadRequest request = task.getRequest();
                if (tag.equals(request.getTag()) && url.equals(request.getUrl())) {
                    task.attach(target, mainHandler);
                    break;
                }
            }
        }
    }

    public void setTag(ViewTarget target, String tag) {
        tagMap.put(target.getViewHash(), tag);
    }

    public String getTag(ViewTarget target) {
        return tagMap.get(target.getViewHash());
    }

    public void removeTag(ViewTarget target) {
        tagMap.remove(target.getViewHash());
    }

    ///////////////////////////////////////////////////////////////////////////
    // synchronous download implementation
    ///////////////////////////////////////////////////////////////////////////
    public File downloadSyncTo(File dest, String tag, String url) {
        return downloadSyncTo(dest, tag, url, null);
    }

    public File downloadSyncTo(File dest, String tag, String url, ProgressListener progressListener) {
        return downloadSyncTo(dest, tag, url, null, progressListener);
    }

    public File downloadSyncTo(File dest, String tag, String url, ViewTarget target, ProgressListener progressListener) {
        checkInitialized();

        FileResultCallback callback = new FileResultCallback(this);
        DownloadRequest request = new DownloadRequest(tag, url, dest, callback,
                progressListener);
        DownloadTask task = new DownloadTask(request, this, target);
        task.setSynchronous(true);
        callbacks.put(task, callback);
        if(progressListener != null) {
            progressCallbacks.put(task, progressListener);
        }
        task.run();

        return callback.getFile();
    }
}
