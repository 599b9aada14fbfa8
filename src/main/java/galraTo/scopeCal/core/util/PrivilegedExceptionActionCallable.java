/*
 * Adapts a PrivilegedExceptionAction to a Callable by calling run directly, with no doPrivileged
 * around it. Checked exceptions therefore reach the caller unwrapped.
 */
package galraTo.scopeCal.core.util;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

final class PrivilegedExceptionActionCallable implements Callable<Object> {
    private final PrivilegedExceptionAction<?> action;

    PrivilegedExceptionActionCallable(PrivilegedExceptionAction<?> action) {
        this.action = action;
    }

    @Override
    public Object call() throws Exception {
        return action.run();
    }
}
