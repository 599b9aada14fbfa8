package galraTo.scopeCal.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs doInBackground on a worker thread and hands its result to onPostExecute on the main thread.
 */
public abstract class BackgroundTask<P, G, R> {
    private static final ExecutorService EXECUTOR = ExecutorHelper.newCachedThreadPool(new NamedThreadFactory());
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    final AtomicBoolean taskInvoked = new AtomicBoolean();
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private final BackgroundLoadCallable worker = new BackgroundLoadCallable(this);
    private final FutureTask<R> future = new FutureTask<R>(worker);

    protected abstract R doInBackground(P... params);

    protected void onPostExecute(R result) {
    }

    /**
     * Lets the worker callable reach the protected doInBackground.
     */
    R runInBackground(P[] params) {
        return doInBackground(params);
    }

    /**
     * Posts onPostExecute to the main thread and still returns the result, so the future holds it
     * as well.
     */
    R deliverResult(final R result) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread when the post runs, so a cancel after the background
                // work has finished still suppresses onPostExecute.
                if (!cancelled.get()) {
                    onPostExecute(result);
                }
            }
        });
        return result;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before future.cancel, so a result already on its way is dropped.
        cancelled.set(true);
        // The FutureTask is created once per instance, so after it completes or is cancelled, a
        // later execute submits a future that does not run again.
        return future.cancel(mayInterruptIfRunning);
    }

    public final BackgroundTask<P, G, R> execute(P... params) {
        // The params are stored before the submission because the worker reads them only when it
        // runs.
        worker.params = params;
        EXECUTOR.execute(future);
        return this;
    }
}
