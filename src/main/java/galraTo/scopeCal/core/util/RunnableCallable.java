/*
 * Adapts a Runnable to a Callable: call runs it and then returns the fixed result given at
 * construction, and exceptions from run propagate.
 */
package galraTo.scopeCal.core.util;

import java.util.concurrent.Callable;

final class RunnableCallable<T> implements Callable<T> {
    final Runnable runnable;
    final T result;

    RunnableCallable(Runnable runnable, T result) {
        this.runnable = runnable;
        this.result = result;
    }

    @Override
    public T call() {
        runnable.run();
        return result;
    }

}
