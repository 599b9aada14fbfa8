package galraTo.expConstruct.memberConc.memoryMonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PerfLoggerTest {

    private static long samplers() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof ProcessStatsSampler && thread.isAlive()).count();
    }

    @Test
    public void perfLoggerRunsFromCreateUntilDestroy() throws Exception {
        ActivityController<MainActivity> program = Robolectric.buildActivity(MainActivity.class).setup();
        // an earlier test of this process may have stopped it; on a device a destroy ends the process
        PerfLogger.running = true;
        long before = samplers();

        // checkEx.onCreate stops at a hidden sensor service name before this call of its lifecycle
        PerfLogger.onCreate(program.get(), null);
        assertTrue(PerfLogger.enabled);
        assertEquals(before + 1, samplers());
        // a second create while it runs starts no second sampler
        PerfLogger.onCreate(program.get(), null);
        assertEquals(before + 1, samplers());

        program.pause().stop().destroy();
        for (int i = 0; i < 30 && samplers() > 0; i++) {
            Thread.sleep(100);
        }
        assertFalse(PerfLogger.running);
        assertEquals(0, samplers());
    }
}
