package galraTo.expConstruct.memberConc.memoryMonitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsPerfLoggerTest {

    @Test
    public void perfLoggerSamplesWhileTheProgramRunsAndStopsWithIt() throws Exception {
        PerfLogger.running = true;
        PerfLogger.records = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // the device lists this app's process
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                activity.getPackageName(), android.os.Process.myPid(), null);
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(List.of(process));
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 40 && PerfLogger.records == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(PerfLogger.records);
        assertTrue(PerfLogger.running);

        controller.pause().stop().destroy();
        assertFalse(PerfLogger.running);
    }
}
