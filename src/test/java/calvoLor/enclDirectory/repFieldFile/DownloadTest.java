/*
 * Tests RequestSession's file downloads against a local MockWebServer, writing into a
 * TemporaryFolder. Sessions are created and signalled from the engine thread through fromEngine.
 * awaitDone then pumps the main looper, where download results are delivered, until the session's
 * request list is empty. The tests check the file written, any temp file, the request sent, and
 * the calls back into the engine recorded by heard().
 */
package calvoLor.enclDirectory.repFieldFile;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import galraTo.expConstruct.memberConc.EngineHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startProgram() throws Exception {
        server.start();
        EngineHarness.start();
    }

    @After
    public void stop() throws Exception {
        EngineHarness.release();
        server.shutdown();
    }

    // downloads run on the client's threads and answer through the engine's queue (the main looper)
    private static void awaitDone(RequestSession session) throws InterruptedException {
        // Waits at most 500 rounds of 10 ms, about 5 s, with no failure on timeout. Each round
        // runs callbacks the client threads have posted to the main looper, and the loop ends once
        // no requests remain and the looper is idle.
        for (int i = 0; i < 500 && !(session.requests.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void downloadsIntoAFileThroughTheTempFile() throws Exception {
        server.enqueue(new MockResponse().setBody("level data"));
        // The target sits in a "levels" subfolder that does not exist yet, so the download must
        // create it.
        File target = new File(folder.getRoot(), "levels/1.dat");
        final RequestSession[] session = new RequestSession[1];

        fromEngine(() -> {
            session[0] = RequestSession.create(7, 5, ".tmp", 2);
            // The header is given as one "name: value" string, and the server sees it split into
            // name X-Token and value abc.
            RequestSession.signal(session[0], 3, server.url("/levels/1").toString(), target.getPath(), new String[]{"X-Token: abc"});
        });
        awaitDone(session[0]);

        RecordedRequest request = server.takeRequest();
        assertEquals("/levels/1", request.getPath());
        assertEquals("abc", request.getHeader("X-Token"));
        assertEquals("level data", read(target));
        // The download goes to target plus ".tmp" first, and that file is gone once the data is at
        // the target.
        assertFalse(new File(target.getPath() + ".tmp").exists());
        // The body "level data" is 10 bytes long, matching the 10s in the progress call.
        // Completion follows with session 7, request 3 and status 0.
        assertTrue(heard(), heard().contains("RequestSession.destroySnaExpression(7, 3, 10, 10, 10)\n"
                + "engine: RequestSession.repRandomMicr(7, 3, 0, null, byte[-1])"));
    }

    @Test
    public void withNoTempSuffixDownloadsIntoTheFileItself() throws Exception {
        server.enqueue(new MockResponse().setBody("level data"));
        File target = new File(folder.getRoot(), "2.dat");
        final RequestSession[] session = new RequestSession[1];

        fromEngine(() -> {
            // With an empty suffix no temp file is used and the data is written straight to the
            // target.
            session[0] = RequestSession.create(8, 0, "", 1);
            RequestSession.signal(session[0], 6, server.url("/levels/2").toString(), target.getPath(), new String[0]);
        });
        awaitDone(session[0]);

        assertEquals("level data", read(target));
        assertTrue(heard(), heard().contains("RequestSession.repRandomMicr(8, 6, 0, null, byte[-1])"));
    }

    @Test
    public void reportsAnHttpErrorAndLeavesNoFile() throws Exception {
        // MockWebServer sends 404 with the reason "Client Error", and both reach the engine while
        // no file is left behind.
        server.enqueue(new MockResponse().setResponseCode(404));
        File target = new File(folder.getRoot(), "missing.dat");
        final RequestSession[] session = new RequestSession[1];

        fromEngine(() -> {
            session[0] = RequestSession.create(7, 0, ".tmp", 2);
            RequestSession.signal(session[0], 4, server.url("/missing").toString(), target.getPath(), new String[0]);
        });
        awaitDone(session[0]);

        assertFalse(target.exists());
        assertTrue(heard(), heard().contains("RequestSession.repRandomMicr(7, 4, 404, \"Client Error\", byte[-1])"));
    }

    @Test
    public void startsQueuedRequestsWhenASlotFrees() throws Exception {
        server.enqueue(new MockResponse().setBody("one"));
        server.enqueue(new MockResponse().setBody("two"));
        File first = new File(folder.getRoot(), "a.dat");
        File second = new File(folder.getRoot(), "b.dat");
        final RequestSession[] session = new RequestSession[1];

        fromEngine(() -> {
            // The last create argument is 1 here, so two requests are signalled together and the
            // second must start once the first frees its place; both files still get their bodies.
            session[0] = RequestSession.create(7, 5, ".tmp", 1);
            RequestSession.signal(session[0], 1, server.url("/a").toString(), first.getPath(), new String[0]);
            RequestSession.signal(session[0], 2, server.url("/b").toString(), second.getPath(), new String[0]);
        });
        awaitDone(session[0]);

        assertEquals("one", read(first));
        assertEquals("two", read(second));
    }

    @Test
    public void refreshCancelsRunningDownloads() throws Exception {
        // The server accepts the request but never answers, so the download stays running until it
        // is cancelled.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        File target = new File(folder.getRoot(), "slow.dat");
        final RequestSession[] session = new RequestSession[1];

        fromEngine(() -> {
            session[0] = RequestSession.create(7, 0, ".tmp", 2);
            RequestSession.signal(session[0], 5, server.url("/slow").toString(), target.getPath(), new String[0]);
        });
        // Idling runs the posted start of the download, and takeRequest then waits until the
        // request reaches the server, so the refresh hits a running download.
        shadowOf(Looper.getMainLooper()).idle();
        server.takeRequest();
        fromEngine(() -> RequestSession.refresh(session[0]));
        awaitDone(session[0]);

        assertFalse(target.exists());
        // A cancelled download reports status -1. Only the start of the call is matched because
        // the message that follows is not checked.
        assertTrue(heard(), heard().contains("RequestSession.repRandomMicr(7, 5, -1, "));
    }
}
