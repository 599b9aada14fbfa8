/*
 * Static factories for executors, thread factories and Callable adapters. Pool factories build
 * ThreadPoolExecutor or ScheduledThreadPoolExecutor instances directly. The single-thread variants
 * are wrapped in SerialExecutorService or DelegatingScheduledExecutorService. The Callable
 * adapters null-check their argument and wrap it in one of the package's small Callable classes.
 * Nothing here holds state, so each call returns a new object.
 */
package galraTo.scopeCal.core.util;

import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHelper {
    private ExecutorHelper() {
    }

    public static <T> Callable<T> privilegedCallable(Callable<T> callable) {
        // Null is rejected here, when the callable is wrapped, so a bad argument fails where it is
        // passed rather than later on a pool thread.
        Objects.requireNonNull(callable);
        // The access control context is captured now, on the calling thread, and reused whenever
        // the callable later runs.
        return new PrivilegedCallable<>(callable);
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor() {
        return new DelegatingScheduledExecutorService(
                new ScheduledThreadPoolExecutor(1));
    }

    public static <T> Callable<T> contextClassLoaderCallable(Callable<T> callable) {
        Objects.requireNonNull(callable);
        return new ContextClassLoaderCallable<>(callable);
    }

    /**
     * Each call creates a fresh NamedThreadFactory, so thread numbering restarts at 1 per factory;
     * newThreadFactory returns the same kind of object.
     */
    public static ThreadFactory newBackgroundThreadFactory() {
        return new NamedThreadFactory();
    }

    public static ExecutorService delegatingExecutorService(ExecutorService executor) {
        Objects.requireNonNull(executor);
        return new DelegatingExecutorService(executor);
    }

    public static <T> Callable<T> callableWithResult(Runnable runnable, T result) {
        Objects.requireNonNull(runnable);
        return new RunnableCallable<>(runnable, result);
    }

    public static ExecutorService newCachedThreadPool() {
        // The pool has no core threads and a SynchronousQueue, so a task that finds no idle thread
        // starts a new one, bounded only by Integer.MAX_VALUE. Threads that sit idle for 60
        // seconds exit.
        return new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    }

    public static ExecutorService newSingleThreadExecutor() {
        // One thread with an unbounded queue, so tasks run one after another in submission order;
        // the pool is handed to SerialExecutorService rather than returned directly.
        return new SerialExecutorService(new ThreadPoolExecutor(
                1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()));
    }

    public static ScheduledExecutorService delegatingScheduledExecutor(ScheduledExecutorService executor) {
        Objects.requireNonNull(executor);
        return new DelegatingScheduledExecutorService(executor);
    }

    public static ThreadFactory newThreadFactory() {
        return new NamedThreadFactory();
    }

    public static ScheduledExecutorService newScheduledThreadPool(int threads) {
        // Unlike the single-thread variant, this pool is returned unwrapped;
        // ScheduledThreadPoolExecutor throws IllegalArgumentException for a negative threads
        // count.
        return new ScheduledThreadPoolExecutor(threads);
    }

    public static ExecutorService newFixedThreadPool(int threads) {
        // Core and maximum sizes are both threads, so the pool never grows past that and extra
        // tasks wait in the unbounded queue; a threads value below 1 makes ThreadPoolExecutor
        // throw IllegalArgumentException.
        return new ThreadPoolExecutor(
                threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory) {
        return new DelegatingScheduledExecutorService(new ScheduledThreadPoolExecutor(1, threadFactory));
    }

    public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), threadFactory);
    }

    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        return new SerialExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory));
    }

    public static ScheduledExecutorService newScheduledThreadPool(int threads, ThreadFactory threadFactory) {
        return new ScheduledThreadPoolExecutor(threads, threadFactory);
    }

    public static ExecutorService newFixedThreadPool(int threads, ThreadFactory threadFactory) {
        return new ThreadPoolExecutor(threads, threads, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory);
    }

    public static Callable<Object> callable(Runnable runnable) {
        Objects.requireNonNull(runnable);
        return new RunnableCallable<>(runnable, null);
    }

    public static Callable<Object> callable(PrivilegedAction<?> action) {
        Objects.requireNonNull(action);
        return new PrivilegedActionCallable(action);
    }

    public static Callable<Object> callable(PrivilegedExceptionAction<?> action) {
        Objects.requireNonNull(action);
        return new PrivilegedExceptionActionCallable(action);
    }
}
