package galraTo.scopeCal.clBusChild;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ads.banner.AdContainer;
import app.ads.banner.AdLoader;
import app.ads.banner.MaxAdManager;

import galraTo.expConstruct.memberConc.EngineHarness;
import galraTo.expConstruct.memberConc.adEvents.EventLogger;

import java.util.ArrayList;
import java.util.List;

import sdk.ads.mediation.launch.InterstitialAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsFormatTest {
    private final List<String> records = new ArrayList<>();
    private MaxAdManager loader;

    @Before
    public void setUp() throws Exception {
        ModuleManager.adLoaders.clear();
        ModuleManager.currentActivity = null;
        AdLoader.setBannerLayout(null);
        AdLoader.baseTime = 0;
        AdBridge.controller = new InterstitialAdManager();
        EngineHarness.start();
        loader = (MaxAdManager) ModuleManager.adLoaders.get(MaxAdManager.KEY);
        EventLogger.addEventListener("ads-format", records::add);
    }

    @After
    public void tearDown() {
        EngineHarness.release();
        AdTaskScheduler.setExitDelay(0);
        idle();
    }

    private static boolean answer(java.util.function.BooleanSupplier call) throws Exception {
        final boolean[] result = new boolean[1];
        fromEngine(() -> result[0] = call.getAsBoolean());
        return result[0];
    }

    // engine ids and types are 1-based: markCell(1, type + 1) preloads a type
    private void preload(int type) throws Exception {
        fromEngine(() -> AdBridge.markCell(1, type + 1));
        idle();
    }

    @Test
    public void formatsWithNothingLoadedAnswerNotAvailable() throws Exception {
        fromEngine(AdTaskScheduler::stopSession);
        assertTrue(EngineHarness.heard().contains("hieFun.meDial(\"max\", 1, \"\")"));
        fromEngine(AdTaskScheduler::reloadSession);
        fromEngine(AdTaskScheduler::runAutoStartTask);
        String heard = EngineHarness.heard();
        assertEquals(2, heard.split("hieFun.meDial\\(\"max\", 2, \"\"\\)", -1).length - 1);
        assertFalse(answer(AdTaskScheduler::runIfReady));
        assertFalse(answer(representBord::bitPersistenceSupport));
    }

    @Test
    public void loadedFormatsShowInTheOverlay() throws Exception {
        fromEngine(AdBridge::refreshActivity);
        preload(3);
        preload(7);
        AdContainer type3Ad = (AdContainer) loader.getQueues(3).pendingQueue.peek();
        AdContainer type7Ad = (AdContainer) loader.getQueues(7).pendingQueue.peek();
        records.clear();

        fromEngine(AdTaskScheduler::stopSession);
        idle();
        assertSame(AdLoader.getTopLayout(), type3Ad.getView().getParent());
        assertEquals(1, records.size());

        assertTrue(answer(representBord::bitPersistenceSupport));
        fromEngine(representBord::characterFieldDefine);
        idle();
        assertSame(AdLoader.getTopLayout(), type7Ad.getView().getParent());
        assertEquals(2, records.size());
    }

    @Test
    public void aRefreshDropsTheLoadedAdsForNewOnes() throws Exception {
        AdContainer launchAd = (AdContainer) loader.getQueues(2).pendingQueue.peek();
        fromEngine(representBord::cloneArrIn);
        idle();
        assertFalse(representBord.cacheClearRequested);
        AdContainer fresh = (AdContainer) loader.getQueues(2).pendingQueue.peek();
        assertNotNull(fresh);
        assertNotSame(launchAd, fresh);
    }

    @Test
    public void type6WaitsForTheExitCooldown() throws Exception {
        preload(6);
        assertTrue(answer(AdTaskScheduler::runIfReady));
        fromEngine(() -> AdTaskScheduler.setExitDelay(300));
        idle();
        assertFalse(answer(AdTaskScheduler::runIfReady));
    }
}
