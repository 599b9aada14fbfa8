/*
 * Creates plain threads for the given Runnable and sets the stored priority on each.
 * Thread.setPriority throws IllegalArgumentException for values outside MIN_PRIORITY to
 * MAX_PRIORITY.
 */
package galraTo.expConstruct.memberConc.download;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the pool's threads with the given priority.
 */
class PriorityThreadFactory implements ThreadFactory {
    private final int priority;

    PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(priority);
        return thread;
    }
}
