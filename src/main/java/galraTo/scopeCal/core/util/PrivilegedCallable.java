/*
 * Runs a callable under the access control context captured when the wrapper was built, and
 * rethrows the callable's own checked exception instead of the PrivilegedActionException wrapper.
 */
package galraTo.scopeCal.core.util;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

final class PrivilegedCallable<T> implements Callable<T> {
    final Callable<T> callable;
    private final AccessControlContext acc;

    PrivilegedCallable(Callable<T> callable) {
        this.callable = callable;
        this.acc = AccessController.getContext();
    }

    @Override
    public T call() throws Exception {
        try {
            return (T) AccessController.doPrivileged(new PrivilegedCallableAction(this), acc);
        } catch (PrivilegedActionException e) {
            // doPrivileged does not wrap unchecked exceptions, so they pass through untouched.
            throw e.getException();
        }
    }

}
