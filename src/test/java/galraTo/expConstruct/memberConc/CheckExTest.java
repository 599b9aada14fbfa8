/*
 * Covers checkEx and its neighbours: messages forwarded to the engine, building a vibration
 * pattern, and the intents started for a URL, a share, another app and a settings screen. It also
 * covers saving and compressing images, orientation control and a splash with nothing to show.
 * Each test starts the program fresh and gives standard error back afterwards. Engine-side calls
 * go through fromEngine, and the main looper is idled before anything it runs is checked.
 */
package galraTo.expConstruct.memberConc;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.FrameLayout;

import galraTo.expConstruct.memberConc.associativeCachSmart.OrientationController;
import galraTo.expConstruct.memberConc.priRepresentPartial.handlerEquivalent;
import galraTo.expConstruct.memberConc.proProcedureGenerate.ideInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CheckExTest {
    private Activity activity;

    @Before
    public void startProgram() throws Throwable {
        activity = EngineHarness.start();
    }

    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    @Test
    public void messagesReachTheEngine() throws Throwable {
        // A single string with no level reaches slotResolveNative with level 0. Two strings go to
        // basOpeRe, or to overheadFunctionalityCl when a level is given, and logPair shares
        // basOpeRe with the two-string form.
        fromEngine(() -> {
            checkEx.logMessage("ready");
            checkEx.logMessageWithLevel("loaded", 2);
            checkEx.logMessage("scene", "main");
            checkEx.logMessageWithLevel("scene", "menu", 3);
            checkEx.logPair("ad", "failed");
        });
        String engine = heard();
        assertTrue(engine, engine.contains("checkEx.slotResolveNative(\"ready\", 0)"));
        assertTrue(engine, engine.contains("checkEx.slotResolveNative(\"loaded\", 2)"));
        assertTrue(engine, engine.contains("checkEx.basOpeRe(\"scene\", \"main\")"));
        assertTrue(engine, engine.contains("checkEx.overheadFunctionalityCl(\"scene\", \"menu\", 3)"));
        assertTrue(engine, engine.contains("checkEx.basOpeRe(\"ad\", \"failed\")"));
    }

    @Test
    public void vibrationPatternIsBuiltAndStopped() throws Throwable {
        fromEngine(() -> {
            // resetAll runs first so the pattern is built from an empty state.
            checkEx.resetAll();
            checkEx.recordTimestamp(100, 50);
            checkEx.recordTimestamp(200, 0);
            checkEx.vibrateRepeat(true);
        });
        idle();
        // pause, vibrate, pause, vibrate, then the closing pause: one cycle of 350 ms
        assertEquals(Arrays.asList(0L, 100L, 50L, 200L, 0L, 0L), checkEx.vibrationPattern);
        assertEquals(350L, checkEx.patternMs);

        // After updateTiming(true) a vibrationTask exists; the resetAll that follows sets the
        // pattern back to null.
        fromEngine(() -> checkEx.updateTiming(true));
        idle();
        assertNotNull(checkEx.vibrationTask);
        fromEngine(checkEx::resetAll);
        idle();
        assertNull(checkEx.vibrationPattern);
    }

    @Test
    public void urlOpensAnActivity() throws Throwable {
        final boolean[] opened = new boolean[1];
        // openUrl returns true and starts an activity whose data is the parsed URL.
        fromEngine(() -> opened[0] = checkEx.openUrl("https://example.org/page"));
        assertTrue(opened[0]);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/page"), intent.getData());
    }

    @Test
    public void filesAreSharedThroughTheChooser() throws Throwable {
        fromEngine(() -> checkEx.shareFiles(new String[]{"/sdcard/a.png"}, "title", "text"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
    }

    @Test
    public void anotherAppsActivityIsStarted() throws Throwable {
        fromEngine(() -> checkEx.showDialog("org.example.other", "org.example.other.Main"));
        idle();
        // Although the method is named showDialog, it starts another app's activity by package and
        // class. It is started from the application, so that shadow records it, and
        // FLAG_ACTIVITY_NEW_TASK must be set.
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("org.example.other.Main", intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void imageIsSavedToThePictures() throws Throwable {
        // The file holds only the bytes "png"; the test compares the copy's content byte for byte
        // and never decodes it as an image.
        File image = new File(activity.getCacheDir(), "shot.png");
        Files.write(image.toPath(), "png".getBytes(StandardCharsets.UTF_8));
        final boolean[] saved = new boolean[1];
        fromEngine(() -> saved[0] = checkEx.saveImage(image.getPath()));
        idle();
        assertTrue(saved[0]);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shot.png");
        assertEquals("png", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void namedActionOpensItsScreen() throws Throwable {
        fromEngine(() -> checkEx.dispatchAction("android.settings.WIFI_SETTINGS"));
        idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("android.settings.WIFI_SETTINGS", shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void deviceAndAppInfo() throws Throwable {
        // Answers true for the program's own package and false for a package that is not
        // installed.
        assertTrue(checkEx.isPackageInstalled(activity, activity.getPackageName()));
        assertFalse(checkEx.isPackageInstalled(activity, "org.example.absent"));
        // initStorage (from the start) made the writable folder
        assertTrue(new File(checkEx.getFilesPath()).isDirectory());
        // The shown activity's decor view counts as visible; a FrameLayout never attached to a
        // window does not.
        assertTrue(checkEx.isViewVisible(activity, activity.getWindow().getDecorView()));
        assertFalse(checkEx.isViewVisible(activity, new FrameLayout(activity)));
    }

    @Test
    public void networkStateIsAnswered() {
        // constructorDistributed reports true in the Robolectric environment.
        assertTrue(handlerEquivalent.constructorDistributed());
    }

    @Test
    public void splashWithNothingToShowIsDone() {
        final boolean[] done = new boolean[1];
        FrameLayout container = new FrameLayout(activity);
        // With nothing to show, showSplash calls onDone at once on the calling thread, with no
        // idle needed, and adds no child to the container.
        checkEx.showSplash(container, new CompletionListener() {
            @Override
            public void onDone() {
                done[0] = true;
            }

            @Override
            public void onAnimationStarted() {
            }
        });
        assertTrue(done[0]);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void rotationIsLockedToLandscapeUnlessAutoRotating() throws Throwable {
        // Clearing the override and applying the non-landscape orientation gives a known starting
        // point before any rotation is requested.
        OrientationController.setOverride(false, false);
        OrientationController.applyOrientation(false);
        OrientationController.setAutoRotateEnabled(true);
        // With auto-rotation on, the request leaves an override pending and asks for portrait;
        // with it off, the same request locks the activity to landscape.
        fromEngine(() -> OrientationController.requestRotation(true));
        idle();
        assertTrue(OrientationController.isPendingOverride());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        OrientationController.setAutoRotateEnabled(false);
        fromEngine(() -> OrientationController.requestRotation(true));
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(OrientationController.isActivityLandscape());
    }

    @Test
    public void screenSizeBeforeAnyActivityIsIgnored() throws Throwable {
        // With no activity set, setScreenDimensions must complete without throwing; the activity
        // is then put back for release and later tests.
        checkEx.setActivity(null);
        fromEngine(() -> OrientationController.setScreenDimensions(1920, 1080));
        checkEx.setActivity(activity);
    }

    /**
     * Fills a width × height bitmap with random opaque pixels, which JPEG cannot shrink much, and
     * saves it at quality 100. It then compresses the file to targetKB on the engine thread and
     * checks it is within targetKB × 1024 bytes. It returns the width read with
     * inJustDecodeBounds, which decodes only the header.
     */
    private static int widthAfterCompress(File photo, int width, int height, int targetKB) throws Throwable {
        int[] pixels = new int[width * height];
        // Seed 1 gives the same noise, and so the same file sizes, on every run.
        Random noise = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | noise.nextInt(0x1000000);
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        fromEngine(() -> ideInstance.compressImage(photo.getPath(), targetKB));
        assertTrue(photo.length() <= targetKB * 1024L);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        return bounds.outWidth;
    }

    @Test
    public void photoIsCompressedToItsTargetSize() throws Throwable {
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // a large photo is sampled down below 1280 pixels on its long side, a small one keeps its size
        assertEquals(1000, widthAfterCompress(photo, 2000, 1500, 200));
        assertEquals(600, widthAfterCompress(photo, 600, 400, 40));
    }

    @Test
    public void cameraPictureReachesTheEngine() throws Throwable {
        // Delivers an OK result with an empty intent for REQUEST_CAMERA; the engine must then hear
        // a disObject call.
        shadowOf(activity).callOnActivityResult(ideInstance.REQUEST_CAMERA, Activity.RESULT_OK, new Intent());
        String engine = heard();
        assertTrue(engine, engine.contains("ideInstance.disObject("));
    }
}
