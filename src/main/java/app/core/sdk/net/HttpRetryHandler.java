/*
 * Decides for Apache HttpClient whether a failed request is retried. A retry needs the execution
 * count to be within maxRetries, an exception that is not of a non-recoverable type, and a request
 * method, read from the context, that differs from one fixed name. When it retries it sleeps 1500
 * ms first; otherwise it logs the exception message. The two exception sets are static, shared by
 * every instance and filled once in the static block.
 */
package app.core.sdk.net;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import app.util.logging.file.AppLogger;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

@SuppressLint({"NamingConventionWarning"})
public class HttpRetryHandler  implements HttpRequestRetryHandler {
    /**
     * Delay before a retry
     */
    private static final int RETRY_DELAY_MS = 1500;

    /**
     * Most retries
     */
    private final int maxRetries;

    /**
     * Exceptions of these types may be retried
     */
    private static HashSet<Class<?>> recoverableExceptions = new HashSet();

    /**
     * Exceptions of these types are not retried
     */
    private static HashSet<Class<?>> nonRecoverableExceptions = new HashSet();

    static {
        recoverableExceptions.add(NoHttpResponseException.class);

        recoverableExceptions.add(UnknownHostException.class);

        recoverableExceptions.add(SocketException.class);

        nonRecoverableExceptions.add(InterruptedIOException.class);

        nonRecoverableExceptions.add(SSLException.class);
    }

    // With maxRetries 3, executionCount 1 to 3 can still retry and executionCount 4 stops.
    public HttpRetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean retryRequest( IOException exception, int executionCount, HttpContext context) {
        Boolean retry = (Boolean) context.getAttribute(StringDecryptor.decryptRandomPrefixed((byte) 44, new byte[]{}, new byte[]{}));
        if ((retry != null) && retry)
        {

        }

        boolean shouldRetry = true;
        // No retry past the given number of retries
        if (executionCount > this.maxRetries) {
            shouldRetry = false;
        }

        // Do not retry if exception is not recoverable
        if (shouldRetry) {
            // The non-recoverable set is checked first and matched with isInstance, so subclasses
            // count too: a SocketTimeoutException is an InterruptedIOException and is therefore
            // never retried.
            if (matchesAnyClass(nonRecoverableExceptions, exception)) {
                shouldRetry = false;
            } else if (matchesAnyClass(recoverableExceptions, exception)) {
                shouldRetry = true;
            }
        }

        if (shouldRetry) {
            HttpUriRequest currentRequest;
            // The request comes from the execution context under a key decoded by StringDecryptor,
            // and its HTTP method decides the last test.
            currentRequest = (HttpUriRequest) context.getAttribute( (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 44, new byte[]{})));
            String requestType = currentRequest.getMethod();

            // The retry only goes ahead when the method name differs from the decoded string.
            if (!requestType.equals(StringDecryptor.decryptRandomPrefixed((byte) 44, new byte[]{}, new byte[]{})))
                shouldRetry =  true;
            else
                shouldRetry = false;
        }

        // Wait before the next retry
        if (shouldRetry) {
            // sleep
            SystemClock.sleep(RETRY_DELAY_MS);
        }else{
            AppLogger.error( (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 44)) , (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 44))+exception.getMessage());
        }
        return shouldRetry;
    }

    // Returns true when e is an instance of any class in the set, subclasses included, and false
    // for an empty set.
    protected boolean matchesAnyClass(HashSet<Class<?>> classes, Throwable e) {
        for (Class<?> type : classes) {
            if (type.isInstance(e)) {
                return true;
            }
        }

        return false;
    }
}
