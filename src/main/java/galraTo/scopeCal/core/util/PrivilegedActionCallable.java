/*
 * Adapts a PrivilegedAction to a Callable. call runs the action on the calling thread and returns
 * its result; since it declares nothing checked, only unchecked exceptions escape.
 */
package galraTo.scopeCal.core.util;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

final class PrivilegedActionCallable implements Callable<Object> {
    private final PrivilegedAction<?> action;

    PrivilegedActionCallable(PrivilegedAction<?> action) {
        this.action = action;
    }

    @Override
    public Object call() {
        return action.run();
    }
}
