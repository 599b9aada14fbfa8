/*
 * Checks AppSettings launch counting: setRunning(true) after false counts one launch, a repeated
 * true does not count again, and the first launch time stays the same across launches. It also
 * checks that a time 25 hours after the first launch is not within one day of it.
 */
package galraTo.expConstruct.memberConc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchStateTest {

    @Test
    public void eachStartOfARunCountsOneLaunchAndTheFirstLaunchTimeStays() {
        // The activity is set up first so AppSettings runs with the program started;
        // setRunning(false) then gives a known state before counting.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppSettings.setRunning(false);
        int launches = AppSettings.getLaunchCount();

        AppSettings.setRunning(true);
        long firstLaunch = AppSettings.getFirstLaunchTime();
        AppSettings.setRunning(true);
        assertEquals(launches + 1, AppSettings.getLaunchCount());

        AppSettings.setRunning(false);
        AppSettings.setRunning(true);
        assertEquals(launches + 2, AppSettings.getLaunchCount());
        assertEquals(firstLaunch, AppSettings.getFirstLaunchTime());
        assertTrue(AppSettings.isRecentlyActive());
        // 25 × 60 × 60 × 1000 = 90,000,000 ms, an hour past a day, so isWithinOneDay must be
        // false.
        assertTrue(!AppSettings.isWithinOneDay(firstLaunch + 25L * 60 * 60 * 1000, firstLaunch));
    }
}
