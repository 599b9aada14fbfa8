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
     * 重试时间
     */
    private static final int RETRY_DELAY_MS = 1500;

    /**
     * 重试次数
     */
    private final int maxRetries;

    /**
     * 列表内的异常类型可重试
     */
    private static HashSet<Class<?>> recoverableExceptions = new HashSet();

    /**
     * 列表内的异常类型不重试
     */
    private static HashSet<Class<?>> nonRecoverableExceptions = new HashSet();

    static {
        recoverableExceptions.add(NoHttpResponseException.class);

        recoverableExceptions.add(UnknownHostException.class);

        recoverableExceptions.add(SocketException.class);

        nonRecoverableExceptions.add(InterruptedIOException.class);

        nonRecoverableExceptions.add(SSLException.class);
    }

    public HttpRetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean retryRequest( IOException exception, int executionCount, HttpContext context) {
        Boolean retry = (Boolean) context.getAttribute(StringDecryptor.decryptRandomPrefixed((byte) 44, new byte[]{}, new byte[]{}));
        if ((retry != null) && retry)
        {

        }

        boolean retry255 = true;
        // 如果大于指定重试次数，就不重试了
        if (executionCount > this.maxRetries) {
            retry255 = false;
        }

        // Do not retry if exception is not recoverable
        if (retry255) {
            if (matchesAnyClass(nonRecoverableExceptions, exception)) {
                retry255 = false;
            } else if (matchesAnyClass(recoverableExceptions, exception)) { // 判断重试的异常类型
                retry255 = true;
            }
        }

        if (retry255) {
            HttpUriRequest currentRequest;
            currentRequest = (HttpUriRequest) context.getAttribute( (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 44, new byte[]{})));
            String requestType = currentRequest.getMethod();

            if (!requestType.equals(StringDecryptor.decryptRandomPrefixed((byte) 44, new byte[]{}, new byte[]{})))
                retry255 =  true;
            else
                retry255 = false;
        }

        // 重试时增加延时，为下一次重试等待做准备
        if (retry255) {
            // sleep
            SystemClock.sleep(RETRY_DELAY_MS);
        }else{
            AppLogger.error( (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 44)) , (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 44))+exception.getMessage());
        }
        return retry255;
    }

    protected boolean matchesAnyClass(HashSet<Class<?>> clazzes, Throwable e) {
        for (Class<?> clazz : clazzes) {
            if (clazz.isInstance(e)) {
                return true;
            }
        }

        return false;
    }
}
