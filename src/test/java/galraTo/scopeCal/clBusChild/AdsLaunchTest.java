package galraTo.scopeCal.clBusChild;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.banner.AdContainer;
import app.ads.banner.AdLoader;
import app.ads.banner.MaxAdManager;

import galraTo.expConstruct.memberConc.EngineHarness;
import galraTo.expConstruct.memberConc.adEvents.EventLogger;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdk.ads.mediation.launch.InterstitialAdManager;
import sdk.ads.mediation.launch.LaunchManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsLaunchTest {
    private final List<String> records = new ArrayList<>();
    private MaxAdManager loader;

    @Before
    public void setUp() throws Exception {
        ModuleManager.adLoaders.clear();
        ModuleManager.currentActivity = null;
        AdLoader.setBannerLayout(null);
        AdLoader.lastFullScreenShow = 0;
        AdBridge.controller = new InterstitialAdManager();
        LaunchFlow.handler = new LaunchManager();
        EngineHarness.start();
        loader = (MaxAdManager) ModuleManager.adLoaders.get(MaxAdManager.KEY);
        EventLogger.addEventListener("ads-launch", records::add);
    }

    @After
    public void tearDown() {
        EngineHarness.release();
    }

    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theLaunchAdShowsOnceItsCooldownIsOver() throws Exception {
        // the overlay and the first launch ad (the launch cooldown starts with it)
        fromEngine(AdBridge::refreshActivity);
        idle();
        assertEquals(1, AdLoader.getTopLayout().getChildCount());

        fromEngine(LaunchFlow::initLaunch);
        fromEngine(LaunchFlow::prepareLaunch);
        later(1);
        assertTrue(LaunchManager.started);
        final boolean[] ready = new boolean[1];
        fromEngine(() -> ready[0] = LaunchFlow.isReady());
        assertTrue(ready[0]);

        fromEngine(LaunchFlow::scheduleWithDelay);
        later(1);
        assertEquals(1, AdLoader.getTopLayout().getChildCount());

        // a second later
        AdLoader.lastFullScreenShow -= 1001;
        AdContainer launchAd = (AdContainer) loader.getQueues(2).pendingQueue.peek();
        records.clear();
        fromEngine(LaunchFlow::scheduleWithDelay);
        later(1);
        assertEquals(2, AdLoader.getTopLayout().getChildCount());
        assertSame(AdLoader.getTopLayout(), launchAd.getView().getParent());
        assertEquals(2, loader.getShowCount());
        assertFalse(records.isEmpty());
    }
}
