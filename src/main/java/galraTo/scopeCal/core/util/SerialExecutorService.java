/*
 * Adds nothing of its own; every call goes to the wrapped executor through
 * DelegatingExecutorService.
 */
package galraTo.scopeCal.core.util;

import java.util.concurrent.ExecutorService;

/**
 * Exposes only the ExecutorService methods of a single-thread executor.
 */
class SerialExecutorService extends DelegatingExecutorService {
    SerialExecutorService(ExecutorService delegate) {
        super(delegate);
    }
}
