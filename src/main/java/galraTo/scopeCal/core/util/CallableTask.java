/*
 * Base for callables that receive their parameters through the params field before call, not
 * through call itself.
 */
package galraTo.scopeCal.core.util;

import java.util.concurrent.Callable;

/**
 * A callable that carries the parameters it is run with.
 */
abstract class CallableTask<P, R> implements Callable<R> {
    P[] params;
}
