/*
 * Creates threads whose names are a fixed prefix from StringDecryptor followed by a counter kept
 * for each factory.
 */
package galraTo.scopeCal.core.util;

import app.resources2.StringDecryptor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {

    private final AtomicInteger threadCount;

    NamedThreadFactory() {
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement is atomic, so concurrent calls get distinct suffixes: the first thread's
        // name ends in 1, the next in 2.
        return new Thread(runnable, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -123, new byte[]{}) + threadCount.getAndIncrement());
    }

}
