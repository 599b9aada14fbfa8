/*
 * Runs downloads through an OkHttp client with a cap on how many run at once. signal wraps a
 * request in a DownloadTask, and enqueue either starts it on the activity's UI thread or holds it
 * in pendingTasks. finishRequest frees the slot, posts a FinishRequestTask and calls drainQueue to
 * start waiting tasks. Sessions come from create, which sets the client, type and limit;
 * activeCount is changed only while holding the pendingTasks lock.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Call;

public class RequestSession {
    /**
     * Set only by create; a session made with the bare constructor keeps 0, so every task is
     * queued and none starts.
     */
    private int maxConcurrent;

    private Queue<Runnable> pendingTasks;

    String tempSuffix;

    int type;

    static ConcurrentHashMap<String, Boolean> flags;

    private static String sessionTag;

    private int activeCount;

    OkHttpClient httpClient = null;
    /**
     * Calls in flight, keyed by request id; finishRequest uses membership here to decide whether a
     * finish counts.
     */
    ConcurrentHashMap<Integer, Call> requests;

    static {
        RequestSession.sessionTag = StringDecryptor.decrypt((byte) 85,
                new byte[]{},
                new byte[]{});
        RequestSession.flags = new ConcurrentHashMap<String, Boolean>();
    }

    public RequestSession() {
        this.requests = new ConcurrentHashMap<Integer, Call>();
        this.pendingTasks = new LinkedList<Runnable>();
        this.activeCount = 0;
    }

    static String getSessionTag() {
        return RequestSession.sessionTag;
    }

    final void finishRequest(final int id, final int code, final String message, final byte[] data) {
        final Call call = this.requests.get(Integer.valueOf(id));
        // Unknown or already finished ids stop here, so a second finish for the same id does not
        // free a slot twice.
        if (call == null) {
            return;
        }
        this.requests.remove(id);
        synchronized (this.pendingTasks) {
            --this.activeCount;
        }
        // Draining after the decrement lets the freed slot go to the oldest waiting task.
        mulCurFractal.postRunnable(new FinishRequestTask(this, id, code, message, data));
        this.drainQueue();
    }

    /**
     * With maxConcurrent 2, the first two calls start at once and raise activeCount to 2. A third
     * waits in pendingTasks until a finishRequest drops the count to 1.
     */
    private void enqueue(final Runnable runnable) {
        synchronized (this.pendingTasks) {
            if (this.activeCount < this.maxConcurrent) {
                mulCurFractal.getActivity().runOnUiThread(runnable);
                ++this.activeCount;
            }
            else {
                this.pendingTasks.add(runnable);
            }
        }
    }

    public static void refresh(final RequestSession requestSession) {
        mulCurFractal.getActivity().runOnUiThread(new CancelAllTask(requestSession));
    }

    final void drainQueue() {
        synchronized (this.pendingTasks) {
            // Starts queued tasks in arrival order until the limit is reached or the queue is
            // empty.
            while (this.activeCount < this.maxConcurrent && this.pendingTasks.size() > 0) {
                final Runnable runnable = this.pendingTasks.poll();
                mulCurFractal.getActivity().runOnUiThread(runnable);
                ++this.activeCount;
            }
        }
    }

    public static RequestSession create(final int type, final int timeoutSeconds, final String tempSuffix, final int maxConcurrent) {
        final RequestSession requestSession = new RequestSession();
        requestSession.type = type;
        // A zero or negative timeout leaves the call timeout unset; both branches follow
        // redirects, including SSL ones.
        if (timeoutSeconds > 0) {
            requestSession.httpClient = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).callTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        }
        else {
            requestSession.httpClient = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).build();
        }
        requestSession.tempSuffix = tempSuffix;
        requestSession.maxConcurrent = maxConcurrent;
        return requestSession;
    }

    final void reportProgress(final int id, final long received, final long totalReceived, final long total) {
        mulCurFractal.postRunnable(new ProgressTask(this, id, received, totalReceived, total));
    }

    public static void reportStatus(final RequestSession requestSession, final int id) {
        mulCurFractal.getActivity().runOnUiThread(new CancelTask(requestSession, id));
    }

    public static void signal(final RequestSession requestSession, final int id, final String url, final String path, final String[] headers) {
        requestSession.enqueue(new DownloadTask(path, url, requestSession, headers, id));
    }

    native void repRandomMicr(int type, int id, int code, String message, byte[] data);

    native void destroySnaExpression(int type, int id, long received, long totalReceived, long total);
}
