/*
 * Collects Runnables with an integer key from any thread and runs them on the main thread, lowest
 * key first. Each schedule call adds an Entry under the class lock and posts the shared drain
 * runnable. Drain polls one entry at a time and runs it outside the lock. The ready flag turns
 * true after the first ready-mark entry has run and is never set back.
 */
package galraTo.expConstruct.memberConc.taskQueue;

import android.os.Handler;
import android.os.Looper;

import java.util.PriorityQueue;

/**
 * Holds the activity's lifecycle tasks until the app is ready. Queued tasks run on the main
 * thread in ascending key order (the keys follow the lifecycle: create, post-init, restart,
 * start, resume, pause, stop); a task scheduled as the ready mark makes the app ready once it
 * has run, and from then on the activity does its work at once.
 */
public class TaskScheduler {
    private static final PriorityQueue<Entry> queue = new PriorityQueue<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable drainTask = new Runnable() {
        @Override
        public void run() {
            drain();
        }
    };
    /**
     * Volatile so that isReady on any thread sees the value drain writes on the main thread.
     */
    private static volatile boolean ready = false;
    /**
     * Tie-breaker for equal keys; it is changed only inside the synchronized schedule.
     */
    private static long sequence = 0;

    public static boolean isReady() {
        return ready;
    }

    public static void schedule(Runnable task, int key) {
        schedule(task, key, false);
    }

    public static void schedule(Runnable task, int key, boolean readyMark) {
        schedule(task, key, readyMark, false);
    }

    /** The last argument is taken in the callers' form; its use is not known. */
    public static synchronized void schedule(Runnable task, int key, boolean readyMark, boolean unused) {
        queue.add(new Entry(task, key, readyMark, sequence++));
        // The same runnable is posted on every call; an extra drain finds the queue empty and
        // returns at once.
        handler.post(drainTask);
    }

    private static void drain() {
        while (true) {
            Entry entry;
            synchronized (TaskScheduler.class) {
                // The lock is held only for the poll, so a running task can call schedule, and an
                // entry it adds with a smaller key runs before the remaining ones.
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.task.run();
            if (entry.readyMark) {
                // Set after the task returns, so the first ready-mark task itself still sees
                // isReady as false.
                ready = true;
            }
        }
    }

    private static final class Entry implements Comparable<Entry> {
        final Runnable task;
        final int key;
        final boolean readyMark;
        final long order;

        Entry(Runnable task, int key, boolean readyMark, long order) {
            this.task = task;
            this.key = key;
            this.readyMark = readyMark;
            this.order = order;
        }

        @Override
        public int compareTo(Entry other) {
            // Key first, then insertion order: scheduling A with key 3, B with 1 and C with 3
            // before a drain runs them as B, A, C.
            return key != other.key ? Integer.compare(key, other.key) : Long.compare(order, other.order);
        }
    }
}
