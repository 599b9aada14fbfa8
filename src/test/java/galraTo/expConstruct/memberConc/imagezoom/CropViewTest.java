/*
 * A CropView draws a window of its own size from a source bitmap, taken at an offset set by
 * scrollBy. Real pixel drawing is compared against the source's pixels.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropViewTest {

    @Test
    public void cropViewDrawsTheViewSizedWindowAtTheGivenOffset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                // Red holds x and green holds y, and both stay below 256, so every pixel of the
                // 100x100 source has a unique colour that gives away its position.
                source.setPixel(x, y, 0xFF000000 | (x << 16) | (y << 8));
            }
        }
        CropView view = new CropView(activity);
        // The view is 40 by 30, so the drawn window covers 40 source columns and 30 rows.
        view.layout(0, 0, 40, 30);
        view.setSource(source);

        // The first argument moves the window down and the second moves it right: (10, 20) puts
        // shown (0,0) at source x=20, y=10.
        view.scrollBy(10f, 20.0);

        Bitmap shown = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        assertEquals(source.getPixel(20, 10), shown.getPixel(0, 0));
        // The bottom-right pixel follows the same offset: 39+20 = 59 and 29+10 = 39.
        assertEquals(source.getPixel(59, 39), shown.getPixel(39, 29));
    }

    @Test
    public void aShiftBeforeTheSourceStartKeepsTheShownWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, 0xFFFF0000);
        CropView view = new CropView(activity);
        view.layout(0, 0, 40, 30);
        view.setSource(source);

        // With a negative shift the window stays at the source's top-left corner, so the red pixel
        // at (0,0) is still drawn at (0,0).
        view.scrollBy(-10f, -20.0);

        Bitmap shown = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        assertEquals(0xFFFF0000, shown.getPixel(0, 0));
    }
}
