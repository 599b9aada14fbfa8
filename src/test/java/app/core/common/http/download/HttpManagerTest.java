/*
 * Tests HttpManager's singleton against a local MockWebServer. The tests cover a byte fetch,
 * failures that do not block later requests for the same URL, and cancelling a fetch in flight.
 * Recorder is the callback: onError or onSuccess stores its result and releases a latch, and await
 * blocks the test thread until then.
 */
package app.core.common.http.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server, started and
     * shut down around it.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Callbacks may arrive on the client's threads, so the result fields are volatile and the
     * latch lets the test thread wait for exactly one outcome.
     */
    static class Recorder implements HttpCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile byte[] result;
        volatile Throwable error;

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done.countDown();
        }

        @Override
        public void onSuccess(byte[] result) {
            this.result = result;
            done.countDown();
        }

        Recorder await() throws InterruptedException {
            // Bounding the wait at 10 s turns a missing callback into a failed assert rather than
            // a hung test.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Test
    public void fetchBytesHandsTheServersBytesToTheCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("level data"));

        Recorder recorder = new Recorder();
        HttpManager.getInstance().fetchBytes(server.url("/level.bin").toString(), null, recorder);

        assertArrayEquals("level data".getBytes(), recorder.await().result);
        // The server saw the request at the path given in the URL.
        assertEquals("/level.bin", server.takeRequest().getPath());
    }

    @Test
    public void aUrlIsAskedAgainAfterAFailedFetchOrDownload() throws Exception {
        String url = server.url("/retry.bin").toString();
        // The app's cache directory serves as the download target directory.
        String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        // One dropped connection for each of the three failing calls, then a body for the fourth.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setBody("x"));

        Recorder fetchFailed = new Recorder();
        HttpManager.getInstance().fetchBytes(url, null, fetchFailed);
        // The first fetch fails, and the downloads below for the same URL must still be sent.
        assertTrue(fetchFailed.await().error != null);

        Recorder downloadFailed = new Recorder();
        HttpManager.getInstance().downloadFile(url, dir, downloadFailed);
        assertTrue(downloadFailed.await().error != null);

        Recorder downloadAgain = new Recorder();
        HttpManager.getInstance().downloadFile(url, dir, downloadAgain);
        assertTrue(downloadAgain.await().error != null);

        Recorder retried = new Recorder();
        HttpManager.getInstance().fetchBytes(url, null, retried);
        assertArrayEquals("x".getBytes(), retried.await().result);

        // Four requests for four calls means each call was sent exactly once, with no retry inside
        // HttpManager and no call refused after an earlier failure.
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void aCancelledFetchEndsInAnError() throws Exception {
        // The headers are held back 2 s so the call is still in flight when it is cancelled.
        server.enqueue(new MockResponse().setBody("slow").setHeadersDelay(2, TimeUnit.SECONDS));
        String url = server.url("/slow.bin").toString();

        Recorder recorder = new Recorder();
        HttpManager.getInstance().fetchBytes(url, null, recorder);
        // takeRequest waits until the server has the request, so the cancel reaches a running call
        // and not a queued one.
        server.takeRequest();
        HttpManager.getInstance().cancel(url);

        assertTrue(recorder.await().error != null);
    }
}
