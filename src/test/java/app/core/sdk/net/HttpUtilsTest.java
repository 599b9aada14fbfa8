/*
 * Tests HttpUtils against a local MockWebServer. It covers text decoded with a given charset, an
 * async GET answered with 404, and the HttpRetryHandler used with Apache HttpClient. The 404 test
 * then sends a second request and checks that it reuses the same connection. This shows the error
 * response was closed and its connection returned for reuse.
 */
package app.core.sdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.Charset;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import okio.Buffer;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.protocol.BasicHttpContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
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
    public void getTextCharsetReturnsTheBodyOfTheUrlWithItsParameters() throws Exception {
        // The body is encoded in GBK, so it decodes to the original text only if getTextCharset
        // uses the charset it is given.
        server.enqueue(new MockResponse().setBody(new Buffer().writeString("分数=12", Charset.forName("GBK"))));

        String text = HttpUtils.getTextCharset(server.url("/rank").toString(), "?user=7", "GBK");

        assertEquals("分数=12", text);
        // The parameter string is appended to the URL as given, giving the path "/rank?user=7".
        assertEquals("/rank?user=7", server.takeRequest().getPath());
    }

    @Test
    public void anAsyncGetAnsweredWithAnErrorStatusReportsItsCodeAndFreesItsConnection() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("no such page"));
        // An empty 200 response for the follow-up request that checks the connection.
        server.enqueue(new MockResponse());
        final CountDownLatch done = new CountDownLatch(1);
        final int[] code = {0};

        HttpUtils.getAsync(server.url("/missing").toString(), new ResponseListener() {
            @Override
            public void onSuccess(String result) {
                done.countDown();
            }

            @Override
            public void onError(int errorCode, String message) {
                code[0] = errorCode;
                done.countDown();
            }
        });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(404, code[0]);
        // The response is closed at once because only the connection it used matters here.
        HttpUtils.execute(new Request.Builder().url(server.url("/next")).build()).close();
        // The first recorded request is the 404. The second has sequence number 1, meaning it was
        // the second request on the same connection.
        server.takeRequest();
        assertEquals(1, server.takeRequest().getSequenceNumber());
    }

    @Test
    public void theRetryHandlerStopsAClientPastItsRetryCount() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // plain http only: under Robolectric android-all's old org.apache.http.conn.ssl classes shadow httpclient's
        CloseableHttpClient client = HttpClientBuilder.create()
                .setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
                .setRetryHandler(new HttpRetryHandler(0)).build();

        // With a retry count of 0 the dropped connection is not retried: NoHttpResponseException
        // reaches the caller after exactly one request.
        try {
            client.execute(new HttpGet(server.url("/ping").toString()));
            fail();
        } catch (NoHttpResponseException expected) {
            assertEquals(1, server.getRequestCount());
        }
    }

    @Test
    public void theRetryHandlerNeverRetriesAnSslFailure() {
        // Even with three retries allowed and this the first attempt, an SSLException gets no
        // retry.
        assertFalse(new HttpRetryHandler(3).retryRequest(new SSLException("handshake"), 1, new BasicHttpContext()));
    }
}
