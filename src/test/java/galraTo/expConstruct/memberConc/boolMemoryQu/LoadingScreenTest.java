/*
 * The engine-driven loading screen is checked against the root layout that checkEx exposes after
 * MainActivity starts. Engine calls run on a separate thread, and the main looper is then drained
 * so the UI work they post is applied. While the screen shows, a progress poll stays scheduled on
 * the main looper; once the engine finishes it, the screen's layout is removed and nothing is left
 * scheduled. A second test builds an ImageZoomSplash directly and checks the size and placement of
 * its spinner.
 */
package galraTo.expConstruct.memberConc.boolMemoryQu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.imagezoom.ImageZoomSplash;
import galraTo.scopeCal.hierPrExport.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

    /**
     * The call runs on a real thread, join waits for it to end, and idle then runs the work it
     * posted to the main looper, which is the path by which engine calls change the UI.
     */
    private static void onEngineThread(Runnable call) throws InterruptedException {
        Thread engine = new Thread(call);
        engine.start();
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The program started as the README's start does; the host hands checkEx the layer the splash draws on.
    private static RelativeLayout startProgram() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the layout that splashes add their content to; every later child count is read
        // from it.
        return checkEx.getRootLayout();
    }

    @Test
    public void engineShowsTheLoadingScreenWhichPollsProgressUntilTheEngineFinishesIt() throws Exception {
        RelativeLayout root = startProgram();

        onEngineThread(new Runnable() {
            @Override
            public void run() {
                // The engine's call to show the loading screen creates chBusCont.controller and
                // attaches its content layout to the root.
                chBusCont.persistenceConcreteExpression();
            }
        });

        assertNotNull(chBusCont.controller);
        assertTrue(chBusCont.controller.isStarted());
        assertEquals(1, root.getChildCount());
        // The root should then hold only the controller's content layout.
        assertSame(chBusCont.controller.getContentLayout(), root.getChildAt(0));
        // the engine-reported progress keeps being polled while the screen shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A positive next-task time means the poll scheduled itself again.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0);

        onEngineThread(new Runnable() {
            @Override
            public void run() {
                // The engine's finish call stops the controller and takes its layout off the root.
                chBusCont.haMod();
            }
        });

        assertFalse(chBusCont.controller.isStarted());
        assertEquals(0, root.getChildCount());
        // The shadow looper reports Duration.ZERO when no task is queued, so the progress poll has
        // stopped rescheduling.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void otherStyleShowsACentredFrameSpinnerOnTheRootLayout() {
        RelativeLayout root = startProgram();
        Activity activity = checkEx.getActivity();

        ImageZoomSplash splash = new ImageZoomSplash(activity, "frames", "spinner");
        splash.show();

        assertSame(splash.getContentLayout(), root.getChildAt(0));
        ImageView spinner = (ImageView) splash.getContentLayout().getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) spinner.getLayoutParams();
        // The spinner is 160 dp wide, converted to pixels with rounding; for example, a density of
        // 2.0 gives (int) 320.5 = 320.
        assertEquals((int) (160 * activity.getResources().getDisplayMetrics().density + 0.5f), params.width);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);

        // Stopping the animations also detaches the splash layout from the root.
        splash.stopAnimations();
        assertEquals(0, root.getChildCount());
    }
}
