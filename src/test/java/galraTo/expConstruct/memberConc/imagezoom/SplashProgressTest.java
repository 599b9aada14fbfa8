/*
 * ImageZoomSplash.setProgress must take a reported value when it is higher, and otherwise nudge
 * progress up a little while never passing 99.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashProgressTest {

    @Test
    public void reportedProgressIsTakenWhenHigherElseItCreepsUpBelowAHundred() {
        // No activity is needed here, since only the progress logic is exercised.
        ImageZoomSplash splash = new ImageZoomSplash(null, "", "");

        splash.setProgress(40);
        assertEquals(40, splash.progress);

        splash.setProgress(10);
        // A lower report of 10 keeps the earlier 40 and adds at most 5.
        assertTrue(splash.progress >= 40 && splash.progress <= 45);

        // Starting near the top, twenty more zero reports must never push progress past 99.
        splash.progress = 98;
        for (int i = 0; i < 20; i++) {
            splash.setProgress(0);
            assertTrue(splash.progress <= 99);
        }
    }
}
