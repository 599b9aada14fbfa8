/*
 * Exercises three custom views inside a Robolectric activity with native graphics, so measuring,
 * drawing and hit testing run real Android code. The views are a frame layout capped by two size
 * attributes, a text view that shrinks its text to fit, and a frame layout that, once switched on,
 * intercepts touches landing outside a chosen target view. Each test builds its view in code,
 * measures and lays it out by hand, then inspects the result.
 */
package galraTo.scopeCal.clBusChild.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    @Test
    public void maxSizeFrameLayoutClampsToItsTwoAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute set carries two pixel limits, 120 and 80, and the first measurement shows
        // them acting as the width and height caps.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(0x7f0401a2, "120px")
                .addAttribute(0x7f0401a0, "80px")
                .build();
        MaxSizeFrameLayout layout = new MaxSizeFrameLayout(activity, attrs);

        // Exact specs above the caps (500 by 300) come out as 120 by 80, while the next pass with
        // specs below them (100 by 60) keeps the spec values, so the caps only ever lower a size.
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        assertEquals(120, layout.getMeasuredWidth());
        assertEquals(80, layout.getMeasuredHeight());

        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY));
        assertEquals(100, layout.getMeasuredWidth());
        assertEquals(60, layout.getMeasuredHeight());
    }

    @Test
    public void autoSizeTextViewShrinksLongTextToItsWidthButNotBelowElevenDp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoSizeTextView view = new AutoSizeTextView(activity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60f);
        view.setMaxLines(1);
        view.setText("a rather long line of text that cannot fit");
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(80, MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 80);

        // The text size is checked only after a draw onto a 200 by 80 bitmap, the point by which
        // the test expects the shrink to have happened.
        view.draw(new Canvas(Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)));

        float elevenDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, activity.getResources().getDisplayMetrics());
        assertTrue(view.getTextSize() < 60f);
        // The lower bound is 11 dp converted to pixels for the test display's density and
        // truncated to int, so a size rounded down to whole pixels still passes.
        assertTrue(view.getTextSize() >= (int) elevenDp);

        // with no line limit a short text keeps its size
        AutoSizeTextView free = new AutoSizeTextView(activity);
        free.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60f);
        free.setText("ok");
        free.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(80, MeasureSpec.EXACTLY));
        free.layout(0, 0, 200, 80);
        free.draw(new Canvas(Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)));
        // A zero delta demands exactly the original 60 px.
        assertEquals(60f, free.getTextSize(), 0);
    }

    @Test
    public void interceptTouchFrameLayoutEatsTouchesOutsideItsTargetOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterceptTouchFrameLayout layout = new InterceptTouchFrameLayout(activity);
        View target = new View(activity);
        layout.addView(target, new FrameLayout.LayoutParams(100, 100));
        layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 400);
        layout.setTargetView(target);

        // Interception is off by default: a down at (300, 300), outside the 100 by 100 target at
        // the top left, passes through until setIntercepting(true).
        assertFalse(layout.onInterceptTouchEvent(down(300, 300)));
        layout.setIntercepting(true);
        assertTrue(layout.onInterceptTouchEvent(down(300, 300)));
        // The layout records the x coordinate of the touch it intercepted.
        assertEquals(300f, layout.getTouchX(), 0f);
        // A touch at (50, 50) lies inside the target, so it is not intercepted even while
        // intercepting is on.
        assertFalse(layout.onInterceptTouchEvent(down(50, 50)));

        // placed lower in its window (below a bar), the target is still found at the layout's own coordinates
        FrameLayout.LayoutParams below = new FrameLayout.LayoutParams(400, 400);
        below.topMargin = 150;
        // Setting the layout as content with a 150 px top margin moves it down in the window; the
        // looper is idled so that layout pass runs before the next touches.
        activity.setContentView(layout, below);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(layout.onInterceptTouchEvent(down(50, 50)));
        // (50, 180) lies below the 100 px target in layout coordinates and is intercepted, while
        // (50, 50) still counts as inside, so the 150 px offset is not applied to the event
        // coordinates.
        assertTrue(layout.onInterceptTouchEvent(down(50, 180)));
    }

    /**
     * Builds a single-pointer ACTION_DOWN at the given point, with down time and event time both
     * now and no meta state.
     */
    private static MotionEvent down(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
