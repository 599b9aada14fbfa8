/*
 * LoadManager and LoadTask are driven against a MockWebServer using an inline executor, so submit
 * runs the whole task on the test thread. Outcomes are posted to a Handler on the main looper, and
 * each test idles the looper before reading them. The tests cover an image upload whose pipeline
 * compresses the source file first, a custom Uploader whose progress reaches both the request's
 * listener and a ProgressBarTarget tied to the request key, and a task cancelled before it is
 * submitted.
 */
package galraTo.expConstruct.memberConc.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import galraTo.expConstruct.memberConc.media.HttpUtils;
import galraTo.expConstruct.memberConc.media.download.callback.DownloadCallback;
import galraTo.expConstruct.memberConc.media.download.callback.LoadProgressListener;
import galraTo.expConstruct.memberConc.media.download.compress.BitmapCompressor;
import galraTo.expConstruct.memberConc.media.download.progress.ProgressCallback;
import galraTo.expConstruct.memberConc.media.processing.upload.ProgressRequestBody;
import galraTo.expConstruct.memberConc.media.processing.upload.Uploader;
import galraTo.expConstruct.memberConc.progress.target.ProgressBarTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadTaskTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Success, failure and progress are delivered through this handler, so they only arrive when
     * the main looper is idled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Running each command on the caller's thread makes submit synchronous; the only work left
     * after it returns is what was posted to the handler.
     */
    private final Executor inline = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    /**
     * One object serves as both the download callback and the progress listener and keeps only the
     * latest values; -1 means that callback never ran.
     */
    static class Outcome implements DownloadCallback, LoadProgressListener {
        Object result;
        int errorCode = -1;
        int percent = -1;

        @Override
        public void onSuccess(LoadRequest request, Object result) {
            this.result = result;
        }

        @Override
        public void onFailure(LoadRequest request, int errorCode, String errorMessage) {
            this.errorCode = errorCode;
        }

        @Override
        public void onProgress(long current, long total, int percent) {
            this.percent = percent;
        }
    }

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void aSubmittedUploadCompressesItsImageAndReportsTheOutcomeOnTheHandler() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64x32 PNG is written so that the compressor has a decodable image to work on.
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File compressed = new File(app.getCacheDir(), "compressed");
        Outcome outcome = new Outcome();
        LoadManager manager = new LoadManager(new ConfigBuilder(app).setExecutor(inline).build());
        // The outcome is passed both as callback and as progress listener; the pipeline's
        // BitmapCompressor writes to the compressed file with 32 and 32 as its size arguments.
        LoadRequest request = new LoadRequest(null, "k", photo.getPath(), "image/jpeg",
                server.url("/upload").toString(), outcome, outcome,
                new PipelineBuilder().setTransformer(new BitmapCompressor(compressed, 32, 32)).build());

        manager.submit(new LoadTask(manager, request, null, handler));
        shadowOf(Looper.getMainLooper()).idle();

        // The resolved URL no longer points at the photo but at a file that exists, which shows
        // that the transformer replaced the source before upload.
        assertNotEquals(photo.getPath(), request.getResolvedUrl());
        assertTrue(new File(request.getResolvedUrl()).isFile());
        // MultipartUploader stops at its hidden part header name, so the task ends in a failure
        assertEquals(LoadErrorCodes.ERROR_UNKNOWN, outcome.errorCode);
        // Even though the upload failed, the finished task is no longer tracked by the manager.
        assertEquals(0, manager.copyTasks().size());
    }

    @Test
    public void uploadProgressAndTheParsedAnswerReachTheRequestAndItsProgressBar() throws Exception {
        server.enqueue(new MockResponse().setBody("stored"));
        ConfigBuilder builder = new ConfigBuilder(app).setExecutor(inline);
        // The custom uploader replaces the default one: it posts 20000 zero bytes to the URL read
        // from request.getTag(), and that URL is the server URL passed to the request constructor,
        // because the server receives the body.
        builder.uploader = new Uploader() {
            @Override
            public String upload(LoadRequest request, ProgressCallback callback) throws IOException {
                RequestBody body = new ProgressRequestBody(
                        RequestBody.create(MediaType.parse("application/octet-stream"), new byte[20000]), callback);
                // The response body text becomes the value handed to onSuccess, as the "stored"
                // check below shows.
                return HttpUtils.execute(new Request.Builder().url(request.getTag()).post(body).build()).body().string();
            }

            @Override
            public void cancel(LoadRequest request) {
            }
        };
        LoadManager manager = new LoadManager(builder.build());
        Outcome outcome = new Outcome();
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        ProgressBarTarget target = new ProgressBarTarget(bar);
        // The bar target is linked to the key "k", the same key the request uses, and the bar's
        // final progress shows that updates are delivered to it.
        manager.putCacheKey(target, "k");
        LoadRequest request = new LoadRequest(null, "k", "unused", null,
                server.url("/upload").toString(), outcome, outcome, null);

        manager.submit(new LoadTask(manager, request, target, handler));
        shadowOf(Looper.getMainLooper()).idle();

        // All 20000 of 20000 bytes were written, which gives 100 percent for both the listener and
        // the bar.
        assertEquals(100, outcome.percent);
        assertEquals(100, bar.getProgress());
        assertEquals("stored", outcome.result);
        assertEquals(20000, server.takeRequest().getBodySize());
    }

    @Test
    public void aCancelledTaskReportsCancelledInsteadOfUploading() {
        Outcome outcome = new Outcome();
        LoadManager manager = new LoadManager(new ConfigBuilder(app).setExecutor(inline).build());
        LoadTask task = new LoadTask(manager, new LoadRequest(null, "k", "none", null,
                server.url("/upload").toString(), outcome, null, null), null, handler);

        // Cancelling before submit makes the task report CANCELLED and never contact the server,
        // as the request count of 0 shows.
        task.cancel();
        manager.submit(task);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadErrorCodes.CANCELLED, outcome.errorCode);
        assertEquals(0, server.getRequestCount());
    }
}
