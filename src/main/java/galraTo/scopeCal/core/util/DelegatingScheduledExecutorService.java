/*
 * Wraps a ScheduledExecutorService so that callers see only the executor interfaces. The four
 * schedule methods go straight to the delegate. The rest of the executor behaviour comes from the
 * inherited DelegatingExecutorService, which is built on the same object.
 */
package galraTo.scopeCal.core.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class DelegatingScheduledExecutorService extends DelegatingExecutorService
        implements ScheduledExecutorService {
    /**
     * Typed as ScheduledExecutorService so the schedule methods can be forwarded; it is the same
     * object that is passed to the superclass.
     */
    private final ScheduledExecutorService delegate;

    DelegatingScheduledExecutorService(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(command, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

}
