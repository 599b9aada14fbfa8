package galraTo.multSave.gaInstLval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tenjin.android.TenjinSDK;

import galraTo.expConstruct.memberConc.adEvents.EventLogger;
import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UsageTrackerTest {

    private static MainActivity startProgram() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static TenjinSDK tenjin() throws Exception {
        Field instance = TenjinSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return (TenjinSDK) instance.get(null);
    }

    @Test
    public void usageCountersReachTheEventLoggerAndTenjin() throws Exception {
        startProgram();
        AppUsageTracker tracker = AppUsageTracker.getInstance();
        List<Integer> searches = new ArrayList<>();
        EventLogger.addStartListener("test", searches::add);

        tracker.recordSearch();
        tracker.recordSearch();
        tracker.recordQuery("gems_100");

        assertEquals(List.of(1, 2), searches);
        assertTrue(tenjin().events.contains("gems_100"));
    }

    @Test
    public void eachStartCountsALaunch() throws Exception {
        // tracking starts once per process; this is a fresh start of the program
        Field started = componentIterator.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
        List<Integer> launches = new ArrayList<>();
        EventLogger.addLaunchCountListener("test", launches::add);

        startProgram();

        assertEquals(1, launches.size());
    }

    @Test
    public void retentionEventOnTheDayAfterTheFirstLaunch() {
        MainActivity activity = startProgram();
        // the first launch, as the launch state keeps it, was a day ago
        activity.getSharedPreferences("launch_state", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 86400000L - 60000L).commit();
        List<String> retention = new ArrayList<>();
        EventLogger.addSecondDayListener("test", retention::add);

        new AppUsageTracker();

        assertEquals(1, retention.size());
    }
}
