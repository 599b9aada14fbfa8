/*
 * Runs the owner's callable with the owner's class loader installed as the current thread's
 * context loader, then puts the earlier loader back.
 */
package galraTo.scopeCal.core.util;

import java.security.PrivilegedExceptionAction;

class ContextClassLoaderAction
        implements PrivilegedExceptionAction {
    final ContextClassLoaderCallable owner;

    ContextClassLoaderAction(
            ContextClassLoaderCallable owner) {
        this.owner = owner;
    }

    @Override
    public Object run() throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader previousLoader = null;
        try {
            ClassLoader contextClassLoader = thread.getContextClassLoader();
            // The loader is swapped only when the two differ, so previousLoader stays null when
            // nothing changed and the finally block leaves the thread alone.
            if (owner.classLoader != contextClassLoader) {
                thread.setContextClassLoader(owner.classLoader);
                previousLoader = contextClassLoader;
            }
            return owner.callable.call();
        } finally {
            if (previousLoader != null) {
                thread.setContextClassLoader(previousLoader);
            }
        }
    }

}
