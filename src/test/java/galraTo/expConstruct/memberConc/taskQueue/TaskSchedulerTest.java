package galraTo.expConstruct.memberConc.taskQueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {
    private final List<String> runs = new ArrayList<>();

    @Before
    public void notReady() throws Exception {
        Field ready = TaskScheduler.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ready.setBoolean(null, false);
    }

    private Runnable task(final String name) {
        return new Runnable() {
            @Override
            public void run() {
                runs.add(name + (TaskScheduler.isReady() ? " ready" : ""));
            }
        };
    }

    @Test
    public void heldTasksRunInKeyOrderAndTheReadyMarkMakesTheAppReady() {
        TaskScheduler.schedule(task("stop"), 2000, false);
        TaskScheduler.schedule(task("resume"), 80, false, true);
        TaskScheduler.schedule(task("create"), 1);
        TaskScheduler.schedule(task("post-init"), 40, true, true);
        TaskScheduler.schedule(task("start"), 60, false, true);
        assertTrue(runs.isEmpty());
        assertFalse(TaskScheduler.isReady());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("create", "post-init", "start ready", "resume ready", "stop ready"), runs);
        assertTrue(TaskScheduler.isReady());
    }
}
