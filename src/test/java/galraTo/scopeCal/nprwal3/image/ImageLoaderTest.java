/*
 * Robolectric tests of image loading with real graphics. One test has BitmapDecoder decode a PNG
 * stream to a smaller bitmap. The other runs ImageLoader's BitmapLoadTask with an injected fetcher
 * in place of BitmapFetcher. That test registers its tasks in pendingTasks, executes them and
 * polls until the set is empty, idling the main looper so results posted there reach the
 * ImageView. The finally block restores the fetcher, the store-decoded flag and the pending set,
 * so later tests that use the loader from getInstance start from those values.
 */
package galraTo.scopeCal.nprwal3.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import galraTo.scopeCal.nprwal3.image.util.BitmapDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE mode makes Bitmap.compress and decoding work on real pixel data, which both tests need in
 * order to produce and read PNG bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    /**
     * Encodes a blank ARGB_8888 bitmap as PNG; the quality of 100 has no effect because PNG is
     * lossless.
     */
    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void decodeStreamRegionDecodesASampledStream() {
        // The 80x60 PNG requested at 20 by 15 must decode to width 20, a quarter of the source
        // width.
        Bitmap bitmap = BitmapDecoder.decodeStreamRegion(new ByteArrayInputStream(png(80, 60)), null, 20, 15);

        assertNotNull(bitmap);
        assertEquals(20, bitmap.getWidth());
    }

    // display() stops at the hashed cache key and BitmapFetcher at its scheme and request method (hidden strings),
    // so the load tasks run as display starts them, with a fetcher that has the image
    @Test
    public void finishedLoadsLeaveThePendingSetAndShowTheirBitmapWhenDecodedBitmapsAreNotStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader loader = ImageLoader.getInstance(app);
        final byte[] image = png(30, 20);
        loader.setFetcher(new ImageFetcher() {
            @Override
            public byte[] readBytes(String url) {
                // Only image.png has bytes; any other url reads as null, which is what makes the
                // missing.png task fail.
                return url.equals("image.png") ? image : null;
            }

            @Override
            public Bitmap loadBitmap(String url) {
                return null;
            }
        });
        // The test covers loading while decoded bitmaps are not stored; the finally block turns
        // storing back on.
        loader.setStoreDecoded(false);
        try {
            ImageView shown = new ImageView(app);
            BitmapLoadTask loaded = new BitmapLoadTask(loader, shown, "image.png");
            BitmapLoadTask failed = new BitmapLoadTask(loader, new ImageView(app), "missing.png");
            // Both tasks are registered before they run, because the wait below ends only when the
            // set is empty, so the failed task must leave it too.
            loader.pendingTasks.add(loaded);
            loader.pendingTasks.add(failed);
            loaded.execute();
            failed.execute();

            // Polls at most 100 times with 50 ms sleeps, about 5 seconds in all, idling the main
            // looper each time so work the tasks posted there runs.
            for (int i = 0; i < 100 && !loader.pendingTasks.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(loader.pendingTasks.isEmpty());
            // Only the view of image.png is checked; the view of the failed task is not inspected.
            assertTrue(shown.getDrawable() instanceof BitmapDrawable);
        } finally {
            // Puts back a BitmapFetcher built from ImageLoader.config, turns storing back on and
            // empties the set, even when an assertion failed.
            loader.setFetcher(new BitmapFetcher(ImageLoader.config, app));
            loader.setStoreDecoded(true);
            loader.pendingTasks.clear();
        }
    }
}
