/*
 * HttpUtils and SafeHttpUtils are exercised against a MockWebServer: a GET whose map entries
 * become headers, a form POST, an upload body that is written again when the server asks for a
 * retry, cancelling running calls by tag, and the safe helpers returning null for error statuses.
 */
package galraTo.expConstruct.memberConc.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;
import galraTo.expConstruct.memberConc.media.processing.upload.ProgressRequestBody;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaHttpUtilsTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void getBodySendsTheParametersAsHeadersAndPostFormPostsAForm() throws Exception {
        server.enqueue(new MockResponse().setBody("got"));
        server.enqueue(new MockResponse().setBody("posted"));
        String url = server.url("/api").toString();

        // The map passed to getBody is sent as request headers, as the X-Id header recorded at 912
        // shows.
        assertEquals("got", HttpUtils.getBody(url, Collections.singletonMap("X-Id", "7"), "t"));
        assertEquals("posted", HttpUtils.postForm(url, Collections.singletonMap("name", "ann"), null, "t"));

        assertEquals("7", server.takeRequest().getHeader("X-Id"));
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        // postForm encodes the map as a form body, so one pair gives "name=ann".
        assertEquals("name=ann", post.getBody().readUtf8());
    }

    @Test
    public void anUploadBodyIsWrittenAgainWhenTheServerAsksForARetry() throws Exception {
        // OkHttp repeats a request that gets a 408 answer, so the second queued answer serves the
        // retry.
        server.enqueue(new MockResponse().setResponseCode(408));
        server.enqueue(new MockResponse().setBody("stored"));
        // A one-element array lets the anonymous callback store a value the test can read
        // afterwards.
        final long[] written = {0};
        RequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("text/plain"), "photo data"),
                new ProgressCallback() {
                    @Override
                    public void onProgress(long bytesWritten, long totalBytes) {
                        written[0] = bytesWritten;
                    }
                });

        Response response = HttpUtils.execute(new Request.Builder().url(server.url("/upload")).post(body).build());

        assertEquals("stored", response.body().string());
        // The first recorded request, the one that got the 408, is skipped so that the retry's
        // body is checked.
        server.takeRequest();
        assertEquals("photo data", server.takeRequest().getBody().readUtf8());
        // "photo data" is 10 bytes, and the last progress report counts the full body of the
        // attempt that succeeded.
        assertEquals(10, written[0]);
    }

    @Test
    public void cancelByTagCancelsTheRunningCallsOfThatTag() throws Exception {
        // The two-second header delay keeps the call running long enough to be cancelled.
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(2, TimeUnit.SECONDS));
        final CountDownLatch failed = new CountDownLatch(1);

        HttpUtils.enqueueGet(server.url("/slow").toString(), null, "upload-1", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        });
        // takeRequest blocks until the request has reached the server, so the cancel hits a call
        // that is still in flight.
        server.takeRequest();
        SafeHttpUtils.cancelByTagSafe("upload-1");

        // Cancelling makes OkHttp call onFailure, and the 3-second wait is longer than the
        // 2-second delay.
        assertTrue(failed.await(3, TimeUnit.SECONDS));
    }

    @Test
    public void theSafeHelpersAnswerNullForAnErrorStatus() {
        server.enqueue(new MockResponse().setResponseCode(500));

        // A 500 status yields null instead of a body or an exception.
        assertNull(SafeHttpUtils.getBodySimple(server.url("/broken").toString()));
    }
}
