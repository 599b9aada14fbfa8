/*
 * Captures the context class loader of the creating thread at construction, possibly null, and
 * runs the work through AccessController.doPrivileged with a ContextClassLoaderAction.
 */
package galraTo.scopeCal.core.util;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

/**
 * Runs a callable with the context class loader of the thread that created it.
 */
final class ContextClassLoaderCallable<T> implements Callable<T> {
    final Callable<T> callable;
    final ClassLoader classLoader;

    ContextClassLoaderCallable(Callable<T> callable) {
        this.callable = callable;
        this.classLoader = Thread.currentThread().getContextClassLoader();
    }

    @Override
    public T call() throws Exception {
        try {
            return (T) AccessController.doPrivileged(new ContextClassLoaderAction(this));
        } catch (PrivilegedActionException e) {
            // doPrivileged wraps a checked exception in PrivilegedActionException; unwrapping it
            // here lets callers see the original exception.
            throw e.getException();
        }
    }
}
