/*
 * Wraps a callable as a PrivilegedExceptionAction. run calls the callable in the owner's callable
 * field and lets its checked exceptions through for doPrivileged to wrap.
 */
package galraTo.scopeCal.core.util;

import java.security.PrivilegedExceptionAction;

class PrivilegedCallableAction implements PrivilegedExceptionAction {
    final PrivilegedCallable owner;

    PrivilegedCallableAction(PrivilegedCallable owner) {
        this.owner = owner;
    }

    @Override
    public Object run() throws Exception {
        return owner.callable.call();
    }
}
