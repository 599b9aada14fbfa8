package galraTo.expConstruct.memberConc.memoryMonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsPerfLoggerTest {

    private static long samplers() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof ProcessStatsSampler && thread.isAlive()).count();
    }

    @Test
    public void perfLoggerRunsFromCreateUntilDestroy() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // an earlier test of this process may have stopped it; on a device a destroy ends the process
        PerfLogger.running = true;
        long before = samplers();

        // as checkEx's lifecycle calls it
        PerfLogger.onCreate(activity, null);
        assertTrue(PerfLogger.enabled);
        assertEquals(before + 1, samplers());

        PerfLogger.onDestroy();
        for (int i = 0; i < 30 && samplers() > 0; i++) {
            Thread.sleep(100);
        }
        assertFalse(PerfLogger.running);
        assertEquals(0, samplers());
    }
}
