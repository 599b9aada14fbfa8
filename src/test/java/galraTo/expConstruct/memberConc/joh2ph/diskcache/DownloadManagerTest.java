/*
 * DownloadManager is a shared singleton, and before each test it gets a fresh config with an
 * inline executor, so downloads run on the calling thread. The tests cover a queued download,
 * whose result and progress are delivered on the main looper, a synchronous download to a chosen
 * file, and a 404 answer, which must be reported as ERROR_SERVER to the listener and as null by
 * downloadSync.
 */
package galraTo.expConstruct.memberConc.joh2ph.diskcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import galraTo.expConstruct.memberConc.callbacks.FileEventListener;
import galraTo.expConstruct.memberConc.callbacks.ProgressListener;
import galraTo.expConstruct.memberConc.download.LoadErrorCodes;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * getInstance returns the same manager for every test, so setConfig in start() is what sets
     * the executor each time.
     */
    private DownloadManager manager;

    static class Outcome implements FileEventListener, ProgressListener {
        File file;
        int errCode = -1;
        long current;
        long total;

        @Override
        public void onComplete(DownloadTask task, File file) {
            this.file = file;
        }

        @Override
        public void onError(DownloadTask task, int errCode, String errMsg) {
            this.errCode = errCode;
        }

        @Override
        public void onProgress(DownloadTask task, long current, long total) {
            this.current = current;
            this.total = total;
        }
    }

    @Before
    public void start() throws Exception {
        server.start();
        manager = DownloadManager.getInstance(app);
        // The builder is given only the app and the executor, and the file at 829 lands in the app
        // cache directory.
        manager.setConfig(new DownloadConfigBuilder(app).setExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }).build());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void aQueuedDownloadLandsInTheConfiguredDirectoryAndIsReportedOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("map tiles"));
        Outcome outcome = new Outcome();

        manager.enqueue(0, "level", server.url("/tiles.bin").toString(), outcome, outcome);
        // The download itself finished inside enqueue because of the inline executor, but
        // completion and progress are posted to the main looper and appear only after idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("map tiles", new String(Files.readAllBytes(outcome.file.toPath())));
        assertEquals(app.getCacheDir(), outcome.file.getParentFile());
        // "map tiles" is 9 bytes, so both the last progress report and the total equal the full
        // body length.
        assertEquals(9, outcome.current);
        assertEquals(9, outcome.total);
    }

    @Test
    public void aSynchronousDownloadReturnsTheWrittenFile() throws Exception {
        server.enqueue(new MockResponse().setBody("save"));
        File dest = new File(app.getCacheDir(), "save.dat");

        File file = manager.downloadSyncTo(dest, null, server.url("/save").toString());

        assertEquals(dest, file);
        assertEquals("save", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void anErrorStatusIsReportedAndLeavesNoFile() {
        // Two 404 answers are queued: one for the enqueued download and one for the downloadSync
        // call at 855.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        Outcome outcome = new Outcome();

        manager.enqueue(1, "level", server.url("/gone").toString(), outcome);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadErrorCodes.ERROR_SERVER, outcome.errCode);
        // A synchronous download that gets an error status returns null instead of a file.
        assertNull(manager.downloadSync(null, server.url("/gone").toString()));
    }
}
