package galraTo.expConstruct.memberConc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartLaunchStateTest {

    @Test
    public void eachStartOfARunCountsOneLaunchAndTheFirstLaunchTimeStays() {
        Robolectric.buildActivity(MainActivity.class).setup();
        associatedBesAudio.setRunning(false);
        int launches = associatedBesAudio.getLaunchCount();

        associatedBesAudio.setRunning(true);
        long firstLaunch = associatedBesAudio.getFirstLaunchTime();
        associatedBesAudio.setRunning(true);
        assertEquals(launches + 1, associatedBesAudio.getLaunchCount());

        associatedBesAudio.setRunning(false);
        associatedBesAudio.setRunning(true);
        assertEquals(launches + 2, associatedBesAudio.getLaunchCount());
        assertEquals(firstLaunch, associatedBesAudio.getFirstLaunchTime());
        assertTrue(associatedBesAudio.isRecentlyActive());
        assertTrue(!associatedBesAudio.isWithinOneDay(firstLaunch + 25L * 60 * 60 * 1000, firstLaunch));
    }
}
