/*
 * Robolectric test of the engine bridge. It calls hieFun methods as the engine would through
 * fromEngine, then lets the main looper run so the posted updates land in MediationState. It then
 * stops the ad session and reads EngineHarness.heard(), the log of calls made back into the
 * engine, to check that the error text set earlier is reported.
 */
package ads.mediation;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import galraTo.expConstruct.memberConc.EngineHarness;
import galraTo.multSave.texTargetDele.hieFun;
import galraTo.scopeCal.clBusChild.AdTaskScheduler;
import galraTo.scopeCal.clBusChild.ModuleManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsMediationTest {

    @Before
    public void setUp() throws Exception {
        // ModuleManager keeps its loaders and current activity in statics, so they are cleared to
        // keep a previous test's loaders out of this one.
        ModuleManager.adLoaders.clear();
        ModuleManager.currentActivity = null;
        EngineHarness.start();
    }

    @After
    public void tearDown() {
        EngineHarness.release();
    }

    @Test
    public void theEngineSetsTheMetadataAndHearsTheAdEvents() throws Exception {
        fromEngine(() -> hieFun.dotBac("network"));
        fromEngine(() -> hieFun.conEnc("creative"));
        fromEngine(() -> hieFun.directiveIdenFormal("no fill"));
        // The metadata updates are posted to the main looper, and nothing reads them until 100 ms
        // of looper time have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("network", MediationState.getNetworkName());
        assertEquals("creative", MediationState.getCreativeId());

        // type 3 has nothing loaded: the engine hears it with the error text it set
        fromEngine(AdTaskScheduler::stopSession);
        // The expected call carries "no fill", the error text this test set through
        // directiveIdenFormal. This shows the stored text is the one reported.
        assertTrue(EngineHarness.heard().contains("hieFun.meDial(\"max\", 1, \"no fill\")"));
    }
}
