package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Call;

public class RequestSession {
    private int maxConcurrent;

    private Queue<Runnable> pendingTasks;

    String title;

    int type;

    static ConcurrentHashMap<String, Boolean> flags;

    private static String sessionTag;

    private int activeCount;

    OkHttpClient httpClient = null;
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

    final void finishRequest(final int requestId, final int statusCode, final String cookieStore, final byte[] error) {
        final Call request2 = this.requests.get(Integer.valueOf(requestId));
        if (request2 == null) {
            return;
        }
        this.requests.remove(requestId);
        synchronized (this.pendingTasks) {
            --this.activeCount;
        }
        mulCurFractal.postRunnable(new FinishRequestTask(this, requestId, statusCode, cookieStore, error));
        this.drainQueue();
    }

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
        mulCurFractal.getActivity().runOnUiThread(new RefreshTask(requestSession));
    }

    final void drainQueue() {
        synchronized (this.pendingTasks) {
            while (this.activeCount < this.maxConcurrent && this.pendingTasks.size() > 0) {
                final Runnable runnable = this.pendingTasks.poll();
                mulCurFractal.getActivity().runOnUiThread(runnable);
                ++this.activeCount;
            }
        }
    }

    public static RequestSession create(final int type, final int seconds, final String title, final int maxConcurrent) {
        final RequestSession requestSession = new RequestSession();
        requestSession.type = type;
        if (seconds > 0) {
            requestSession.httpClient = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).callTimeout(seconds, TimeUnit.SECONDS).build();
        }
        else {
            requestSession.httpClient = new OkHttpClient().newBuilder().followRedirects(true).followSslRedirects(true).build();
        }
        requestSession.title = title;
        requestSession.maxConcurrent = maxConcurrent;
        return requestSession;
    }

    final void reportTimes(final int n, final long n2, final long n3, final long n4) {
        mulCurFractal.postRunnable(new DestroyTask(this, n, n2, n3, n4));
    }

    public static void reportStatus(final RequestSession requestSession, final int n) {
        mulCurFractal.getActivity().runOnUiThread(new StatusTask(requestSession, n));
    }

    public static void signal(final RequestSession requestSession, final int n, final String s, final String s2, final String[] array) {
        requestSession.enqueue(new SignalTask(s2, s, requestSession, array, n));
    }

    native void repRandomMicr(int p0, int p1, int p2, String p3, byte[] p4);

    native void destroySnaExpression(int p0, int p1, long p2, long p3, long p4);
}
