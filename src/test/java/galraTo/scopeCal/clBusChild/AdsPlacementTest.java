package galraTo.scopeCal.clBusChild;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import app.ads.banner.AdContainer;
import app.ads.banner.AdLoader;
import app.ads.banner.MaxAdManager;

import galraTo.expConstruct.memberConc.EngineHarness;
import galraTo.scopeCal.hierPrExport.MainActivity;

import sdk.ads.mediation.launch.InterstitialAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsPlacementTest {
    private MainActivity activity;
    private MaxAdManager loader;

    @Before
    public void setUp() throws Exception {
        ModuleManager.adLoaders.clear();
        ModuleManager.currentActivity = null;
        AdLoader.setBannerLayout(null);
        AdLoader.setGlobalListener(null);
        AdLoader.lastTypeZeroShow = 0;
        AdBridge.controller = new InterstitialAdManager();
        activity = EngineHarness.start();
        loader = (MaxAdManager) ModuleManager.adLoaders.get(MaxAdManager.KEY);
    }

    // the engine starts the ads: the overlay goes on screen with the launch ad in it
    private static void startAds() throws Exception {
        fromEngine(AdBridge::refreshActivity);
        idle();
    }

    @After
    public void tearDown() {
        EngineHarness.release();
    }

    private RelativeLayout overlay() {
        return AdLoader.getTopLayout();
    }

    @Test
    public void theEngineChecksShowsPlacesAndPreloadsAds() throws Exception {
        startAds();
        assertSame(activity.findViewById(android.R.id.content), overlay().getParent());
        assertEquals(1, overlay().getChildCount());
        assertTrue(loader.isShowing());

        // engine ids and types are 1-based: (1, 1) is the forced full-screen type 0, (1, 8) type 7
        assertTrue(AdBridge.isCellMarked(1, 1));
        assertFalse(AdBridge.isCellMarked(1, 8));

        AdContainer next = (AdContainer) loader.getQueues(0).pendingQueue.peek();
        fromEngine(() -> AdBridge.applyBracket(10, 20, false, 1, 1, 300, 200));
        fromEngine(() -> AdBridge.refreshCell(1, 1));
        idle();
        View shown = overlay().getChildAt(1);
        assertSame(next.getView(), shown);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shown.getLayoutParams();
        assertEquals(300, params.width);
        assertEquals(200, params.height);
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.bottomMargin);
        assertTrue(params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);

        fromEngine(() -> AdBridge.markCell(1, 8));
        idle();
        assertTrue(AdBridge.isCellMarked(1, 8));
    }

    @Test
    public void anAdAskedForBeforeTheOverlayExistsShowsInItLater() throws Exception {
        AdContainer next = (AdContainer) loader.getQueues(0).pendingQueue.peek();
        fromEngine(() -> AdBridge.refreshCellWithText(1, 1, "early"));
        idle();
        assertSame(next, loader.getQueues(0).pendingQueue.peek());

        startAds();
        AdLoader.lastTypeZeroShow = 0;
        fromEngine(() -> AdBridge.refreshCell(1, 1));
        idle();
        assertSame(overlay(), next.getView().getParent());
    }

    @Test
    public void aForcedFullScreenAdWaitsForItsCooldown() throws Exception {
        startAds();
        fromEngine(() -> AdBridge.refreshCellWithText(1, 1, "level"));
        idle();
        assertEquals(2, overlay().getChildCount());
        fromEngine(() -> AdBridge.refreshCell(1, 1));
        idle();
        assertEquals(2, overlay().getChildCount());

        // a second later
        AdLoader.lastTypeZeroShow -= 1001;
        fromEngine(() -> AdBridge.refreshCell(1, 1));
        idle();
        assertEquals(3, overlay().getChildCount());
    }
}
