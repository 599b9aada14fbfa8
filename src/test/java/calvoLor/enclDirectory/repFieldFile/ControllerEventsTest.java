/*
 * Tests heapFeature. Events posted from the engine thread through EngineHarness must come back to
 * the engine as the matching calls, in order. Pending hooks must run once per runPending call
 * until they are removed.
 */
package calvoLor.enclDirectory.repFieldFile;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import galraTo.expConstruct.memberConc.EngineHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControllerEventsTest {
    /**
     * Only the first test starts the harness, but releasing it after every test keeps any engine
     * state from leaking into the next.
     */
    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    @Test
    public void sendsControllerEventsToTheEngineThread() throws Exception {
        EngineHarness.start();
        fromEngine(() -> {
            heapFeature.postNamedEvent("pad-1", 1);
            heapFeature.postNamedInt("pad-1", 7);
        });

        String engine = heard();
        // The expected text spans two adjacent log entries, the second prefixed "engine: ", so it
        // checks both calls and their order.
        assertTrue(engine, engine.contains("heapFeature.passParameterAtom(\"pad-1\", 1)\n"
                + "engine: heapFeature.palettePairNetwork(\"pad-1\", 7)"));
    }

    @Test
    public void runsEachPendingHookOnEveryFrameUntilRemoved() {
        final int[] runs = {0};
        Runnable hook = () -> runs[0]++;
        // The hook is added once and runs on each of two runPending calls. After removePending the
        // third call skips it, leaving the count at 2.
        heapFeature.addPending(hook);
        heapFeature.runPending();
        heapFeature.runPending();
        heapFeature.removePending(hook);
        heapFeature.runPending();

        assertEquals(2, runs[0]);
    }
}
