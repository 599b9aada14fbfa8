package galraTo.scopeCal.clBusChild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.banner.AdContainer;
import app.ads.banner.AdLoader;
import app.ads.banner.MaxAdManager;
import app.ads.banner.ScoredItem;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import galraTo.scopeCal.common.prefs.ConfigFacade;

import java.time.Duration;
import java.util.ArrayList;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsBannerTest {
    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        ModuleManager.adLoaders.clear();
        ModuleManager.currentActivity = null;
        ModuleManager.tracker = new ItemRankTracker();
        AdLoader.setPopupContainer(null);
        AdLoader.setGlobalListener(null);
        AdLoader.paused = false;
        BannerAds.initialized = false;
        BannerAds.layoutParams = null;
        BannerAds.contentAdded = false;
        BannerAds.topAligned = true;
        ThrottleGate.gateOpen = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MaxAdManager startModules() {
        idle();
        return (MaxAdManager) ModuleManager.adLoaders.get(MaxAdManager.KEY);
    }

    private static View shownAd(MaxAdManager loader) {
        AdContainer container = loader.shownBanner;
        return container == null ? null : container.getView().getChildAt(0);
    }

    @Test
    public void theModulesFollowTheActivityLifecycle() {
        MaxAdManager loader = startModules();
        assertTrue(ModuleManager.isReady());
        assertSame(activity, ModuleManager.currentActivity);
        assertTrue(loader.isStarted());
        assertTrue(loader.isInitialized());
        assertTrue(loader.hasLoadedAds());
        assertTrue(AdLoader.baseTime > 0);

        controller.pause().stop().destroy();
        idle();
        assertFalse(ModuleManager.isReady());
        assertFalse(loader.hasLoadedAds());
        assertNull(ModuleManager.currentActivity);
    }

    @Test
    public void theBannerShowsHidesMovesRefreshesAndStops() {
        MaxAdManager loader = startModules();
        BannerAds.reloadAds();
        idle();
        RelativeLayout container = AdLoader.getBannerContainer();
        assertNotNull(container);
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        View first = shownAd(loader);
        assertTrue(first instanceof MaxNativeAdView);
        assertTrue(first.isShown());
        // the ad's icon shows the icon drawable and pulses
        ImageView icon = (ImageView) loader.shownBanner.getView().getChildAt(1);
        assertNotNull(icon.getDrawable());
        assertNotNull(icon.getAnimation());

        BannerAds.positionAd(10, 20, false);
        idle();
        FrameLayout frame = (FrameLayout) container.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertTrue(params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        View second = shownAd(loader);
        assertNotNull(second);
        assertNotSame(first, second);
        assertFalse(first.isShown());

        BannerAds.hideAdsNow();
        idle();
        assertEquals(View.INVISIBLE, frame.getVisibility());
        assertNull(loader.shownBanner);

        BannerAds.reloadAd(loader);
        idle();
        assertEquals(View.INVISIBLE, frame.getVisibility());
        assertTrue(loader.hasBannerAd());

        BannerAds.setVisibility(true);
        idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(shownAd(loader).isShown());

        BannerAds.stopAllAds();
        idle();
        assertEquals(0, container.getChildCount());
        assertFalse(ThrottleGate.gateOpen);
    }

    @Test
    public void theBannerRefreshGoesOnAfterAPauseAndResume() {
        MaxAdManager loader = startModules();
        BannerAds.reloadAds();
        idle();
        View first = shownAd(loader);

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64));
        assertNotNull(shownAd(loader));
        assertNotSame(first, shownAd(loader));
    }

    @Test
    public void shownAdsAreRanked() {
        MaxAdManager loader = startModules();
        BannerAds.reloadAds();
        idle();
        assertEquals(1, loader.getShowCount());

        ArrayList<ScoredItem> ranking = ModuleManager.getRecentRanking();
        assertEquals(1, ranking.size());
        assertEquals(MaxAdManager.KEY, ranking.get(0).getKey());
        assertEquals(1, ranking.get(0).getCount());
        assertEquals(1, ModuleManager.getScoredItems().size());
    }

    @Test
    public void rankingsPutTheLeastServedNetworkFirst() {
        ItemRankTracker tracker = new ItemRankTracker();
        tracker.recordItem("a", 3);
        tracker.recordItem("b", 1);
        ArrayList<ScoredItem> ranking = tracker.getRecentRanking();
        assertEquals("a", ranking.get(0).getName());
        ranking.get(0).incrementHits();
        ranking.get(0).incrementHits();
        ranking = tracker.getRecentRanking();
        // before the hits a (3/4 of the shows) came first; now it has all the hits and b is the most under-served
        assertEquals("b", ranking.get(0).getName());

        tracker.decayAll();
        assertTrue(tracker.getRecentRanking().isEmpty());
    }
}
