package galraTo.scopeCal.clBusChild;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ads.banner.AdContainer;
import app.ads.banner.AdLoader;
import app.ads.banner.MaxAdManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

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
public class AdsBestPriceTest {
    private final List<String> records = new ArrayList<>();
    private MaxAdManager loader;

    @Before
    public void setUp() throws Exception {
        MaxNativeAdLoader.setRevenue(0);
        ModuleManager.adLoaders.clear();
        ModuleManager.currentActivity = null;
        AdLoader.setBannerLayout(null);
        AdBridge.controller = new InterstitialAdManager();
        EngineHarness.start();
        loader = (MaxAdManager) ModuleManager.adLoaders.get(MaxAdManager.KEY);
        EventLogger.addEventListener("ads-price", records::add);
        fromEngine(AdBridge::refreshActivity);
        idle();
        records.clear();
    }

    @After
    public void tearDown() {
        EngineHarness.release();
    }

    @Test
    public void theBestPricedLoadedAdShowsAndItsScoresAreRecorded() throws Exception {
        // a shown type-0 ad is replaced by one that carries a price
        MaxNativeAdLoader.setRevenue(0.5);
        fromEngine(() -> AdBridge.refreshCellWithText(1, 1, "level"));
        idle();
        MaxNativeAdLoader.setRevenue(0);
        records.clear();
        AdContainer forced = (AdContainer) loader.getQueues(0).pendingQueue.peek();
        fromEngine(AdTaskScheduler::searchSession);
        idle();
        assertSame(AdLoader.getTopLayout(), forced.getView().getParent());
        // all scores, the winner, its show and its report
        assertEquals(4, records.size());
    }

    @Test
    public void withNoPositiveScoreNothingShows() throws Exception {
        AdContainer forced = (AdContainer) loader.getQueues(0).pendingQueue.peek();
        fromEngine(AdTaskScheduler::searchSession);
        idle();
        assertNull(forced.getView().getParent());
        assertEquals(1, records.size());
    }
}
