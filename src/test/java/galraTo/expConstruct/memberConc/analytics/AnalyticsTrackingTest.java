/*
 * A recording AnalyticsListener is registered with AnalyticsDispatcher, and the tests check which
 * calls reach it as MainActivity starts, pauses and receives events from componentIterator. Each
 * call is written as a short string, so a test can compare order, or just presence, with plain
 * lists. Before each test, componentIterator's static started flag is reset through reflection, so
 * every MainActivity startup initializes tracking again. Events sent from the engine side are
 * checked only after the main looper is idled.
 */
package galraTo.expConstruct.memberConc.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import galraTo.expConstruct.memberConc.adEvents.EventLogger;
import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.scopeCal.hierPrExport.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackingTest {

    /** An analytics module, like GameAnalyticsTracker, that writes down what it is handed. */
    static class RecordingModule extends AnalyticsListener {
        /**
         * The calls are kept in arrival order, so equality checks against a list also check
         * sequence.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        void initialize(Activity activity) {
            calls.add("initialize");
        }

        @Override
        void onResume(Activity activity) {
            calls.add("resume");
        }

        @Override
        void onStop(Activity activity) {
            calls.add("stop");
        }

        @Override
        void logDesignEvent(String eventType, String eventValue) {
            calls.add("design " + eventType + "=" + eventValue);
        }

        @Override
        void logTimedEvent(String eventType, long duration) {
            // A negative duration adds " unknown", so an expected "timed load" also shows that a
            // non-negative duration was reported.
            calls.add("timed " + eventType + (duration >= 0 ? "" : " unknown"));
        }

        @Override
        void logEvent(String category, String action) {
            calls.add("pair " + category + "=" + action);
        }

        @Override
        void logNamedEvent(String eventType, String eventName) {
            calls.add("data " + eventType + "=" + eventName);
        }

        @Override
        void logEventWithValue(String eventName, int value) {
            calls.add("count " + eventName + "=" + value);
        }

        @Override
        void logMessage(String msg) {
            calls.add("event " + msg);
        }

        @Override
        void logDebug(String msg) {
            // The message is dropped and only the fact of the call is recorded.
            calls.add("single");
        }
    }

    /**
     * A new module per test instance keeps one test's calls out of another's list.
     */
    private final RecordingModule module = new RecordingModule();

    @Before
    public void setUp() throws Exception {
        // The module is registered under the same name before every test, so the dispatcher is
        // handed this test's fresh module.
        AnalyticsDispatcher.registerModule("recording", module);
        // tracking starts once per process; each test is a fresh start of the program
        Field started = componentIterator.class.getDeclaredField("started");
        started.setAccessible(true);
        // The target is null because started is static; setAccessible lets the write reach the
        // field regardless of its declared access.
        started.setBoolean(null, false);
    }

    private static ActivityController<MainActivity> startProgram() {
        // The controller is returned so a test can drive later lifecycle steps such as pause.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void trackingStartsWithMainActivityAndFollowsItsLifecycle() {
        ActivityController<MainActivity> controller = startProgram();
        // Exactly these two calls, in this order: startup initializes and then resumes the
        // modules, and nothing else is reported.
        assertEquals(List.of("initialize", "resume"), module.calls);

        // Pausing the activity reaches the module as onStop, as the "stop" entry shows.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("initialize", "resume", "stop"), module.calls);
    }

    @Test
    public void recordReachesTheModulesAndTheEventLogger() {
        startProgram();
        List<String> sent = new ArrayList<>();
        // The listener collects whatever EventLogger forwards under the "test" name.
        EventLogger.addEventListener("test", sent::add);

        componentIterator.sendRecord("level_up", "3");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(module.calls.contains("design level_up=3"));
        // EventLogger receives only the event type, not its value, whereas the module receives
        // both.
        assertEquals(List.of("level_up"), sent);
    }

    @Test
    public void timedAndKeyedEventsFromTheEngineReachTheModules() {
        startProgram();
        // Each engine call maps to one module entry: bandwidthAtomicNested starts a timer and
        // heNameMutable ends it ("timed"), perCr gives "pair", referBestCo "count", queuIc "data",
        // portMoIn "event" and recordsetFo "single".
        componentIterator.bandwidthAtomicNested("load");
        componentIterator.heNameMutable("load");
        componentIterator.perCr("key", "value");
        componentIterator.referBestCo("rank", 3);
        componentIterator.queuIc("name", "data");
        componentIterator.portMoIn("stamp");
        componentIterator.recordsetFo();
        shadowOf(Looper.getMainLooper()).idle();

        // containsAll ignores order and the startup entries, checking only that each engine call
        // arrived.
        assertTrue(module.calls.containsAll(List.of("timed load", "pair key=value", "count rank=3",
                "data name=data", "event stamp", "single")));
    }

    @Test
    public void cancelledOrUnstartedTimerReportsNothing() {
        startProgram();
        componentIterator.bandwidthAtomicNested("level");
        // raCallRef cancels the "level" timer, so the later heNameMutable has nothing to end;
        // "never_started" shows that ending a timer that was never started is silent too.
        componentIterator.raCallRef("level");
        componentIterator.heNameMutable("level");
        componentIterator.heNameMutable("never_started");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(module.calls.stream().anyMatch(call -> call.startsWith("timed")));
    }
}
