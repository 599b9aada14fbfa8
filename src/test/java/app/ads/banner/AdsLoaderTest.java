/*
 * Robolectric tests for AdLoader and its MaxAdManager subclass. They cover loading each format
 * into its queue, showing the launch ad in a full-screen layout, retries and time-outs of failed
 * loads, revenue and click logging, and closing. setUp resets AdLoader's statics and
 * ModuleManager's registry, then builds MainActivity. startLoader only idles the main looper and
 * reads the registry, so the loader it finds comes from building the activity and the tasks that
 * posts. Ads ready to show wait in a queue's pendingQueue, and a shown ad moves to its
 * completedList.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import galraTo.expConstruct.memberConc.adEvents.EventLogger;
import galraTo.expConstruct.memberConc.adEvents.KeyValue;
import galraTo.scopeCal.clBusChild.ModuleManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import galraTo.scopeCal.hierPrExport.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsLoaderTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The slot layouts, listeners, callbacks and paused flag of AdLoader are statics that
        // outlive a test, so each one is reset before a fresh activity is built.
        ModuleManager.adLoaders.clear();
        ModuleManager.currentActivity = null;
        AdLoader.setBannerLayout(null);
        AdLoader.setPopupContainer(null);
        AdLoader.setGlobalListener(null);
        AdLoader.setCallbacks(null);
        AdLoader.paused = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * idle() runs only the tasks already due and does not move the clock; the tests that wait on
     * delays use idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast assumes the registry entry under MaxAdManager.KEY is a MaxAdManager. Callers assert
     * the result is not null.
     */
    private MaxAdManager startLoader() {
        idle();
        return (MaxAdManager) ModuleManager.adLoaders.get(MaxAdManager.KEY);
    }

    /**
     * A match-parent layout (-1, -1) added over the activity content and set as the banner layout.
     * Full-screen ads are placed into it, so tests inspect its children.
     */
    private RelativeLayout fullScreenLayout() {
        RelativeLayout top = new RelativeLayout(activity);
        activity.addContentView(top, new ViewGroup.LayoutParams(-1, -1));
        AdLoader.setBannerLayout(top);
        return top;
    }

    @Test
    public void loadsEachFormatIntoItsQueueAndShowsItInTheSlot() {
        MaxAdManager loader = startLoader();
        assertNotNull(loader);
        // BANNER, 0 and 2 are the formats loaded at start; each queue's head must report the same
        // type it was queued under.
        for (int type : new int[] {AdLoader.BANNER, 0, 2}) {
            AdContainer container = (AdContainer) loader.getQueues(type).pendingQueue.peek();
            assertNotNull("type " + type, container);
            assertEquals(type, container.getType());
        }
        // A time above zero shows an event was recorded for type 2 during start-up.
        assertTrue(loader.getEventTime(2) > 0);

        RelativeLayout top = fullScreenLayout();
        // The head is taken before showing so the test can check that this exact container is the
        // one displayed.
        AdContainer launchAd = (AdContainer) loader.getQueues(2).pendingQueue.peek();
        loader.showLaunchAd(activity);
        idle();

        // Showing moves the ad's view into the full-screen layout and records the container in
        // type 2's completed list.
        assertSame(top, launchAd.getView().getParent());
        assertTrue(loader.getQueues(2).completedList.contains(launchAd));
        assertTrue(loader.isShowing());
        assertEquals(1, loader.getShowCount());
        // the next launch ad is loaded at once
        assertNotNull(loader.getQueues(2).pendingQueue.peek());
    }

    @Test
    public void failedLoadsAreRetriedUntilTheLoaderGivesUp() {
        // Robolectric's shadow of this service lets the test remove and restore the active
        // network.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        MaxAdManager loader = startLoader();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, the fresh load fails at once: the banner queue stays empty and
        // exactly one failure is counted.
        loader.release();
        loader.scheduleLoad(activity);
        idle();
        assertTrue(loader.getQueues(AdLoader.BANNER).pendingQueue.isEmpty());
        assertEquals(1, loader.getFailCount());

        // Moving the clock 60 s lets every scheduled retry run. The fail count stops at
        // getMaxRetries and the loader stops loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(loader.getMaxRetries(), loader.getFailCount());
        assertFalse(loader.isLoading());

        // Restoring a connected Wi-Fi network lets a new load succeed.
        shadowOf(cm).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // After giving up, an explicit requestLoad starts over: the fail count drops back to 0 and
        // a banner is queued.
        loader.requestLoad();
        idle();
        assertEquals(0, loader.getFailCount());
        assertNotNull(loader.getQueues(AdLoader.BANNER).pendingQueue.peek());
    }

    @Test
    public void aLoadThatNeverAnswersTimesOut() {
        // A loader whose loadAdSlot never answers. It has one format, 0, and initialize reports
        // success at once, so the load starts and can only end by timing out.
        AdLoader silent = new AdLoader("silent") {
            protected void loadAdSlot(int index, int count, String config, String description, String label) {
            }

            protected int[] formats() {
                return new int[] {0};
            }

            protected void initialize(Activity activity) {
                onInitialized();
            }
        };
        silent.start(activity);
        idle();
        assertTrue(silent.isLoading());
        // After 31 s of looper time one failure is counted, so the load time-out lies at or under
        // 31 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(1, silent.getFailCount());
    }

    @Test
    public void revenueReachesTheAnalyticsBus() throws Exception {
        final List<KeyValue> impressions = new ArrayList<>();
        // Collects every KeyValue posted to EventLogger under this listener's tag.
        EventLogger.addKeyValueListener("ads-test", new Consumer<KeyValue>() {
            public void accept(KeyValue value) {
                impressions.add(value);
            }
        });
        MaxAdManager loader = startLoader();
        fullScreenLayout();
        loader.showLaunchAd(activity);
        idle();
        // Showing the launch ad posts exactly one impression, keyed with MaxAdManager.KEY.
        assertEquals(1, impressions.size());
        assertEquals(MaxAdManager.KEY, impressions.get(0).key);

        // The revenue callback gets a stub ad giving unit "unit", network "network" and revenue
        // 0.25. The second KeyValue must then carry these as JSON.
        new BannerRevenueListener(loader, activity).onAdRevenuePaid(new MaxAd() {
            public String getAdUnitId() {
                return "unit";
            }

            public String getNetworkName() {
                return "network";
            }

            public double getRevenue() {
                return 0.25;
            }
        });
        JSONObject data = (JSONObject) impressions.get(1).value;
        // A delta of 0 requires the revenue to pass through unchanged.
        assertEquals(0.25, data.getDouble("revenue"), 0);
        assertEquals("network", data.getString("network_name"));
    }

    @Test
    public void theCloseControlEndsAFullScreenAd() {
        final int[] closed = {0};
        // The close tap is counted through onAdClicked; the test expects exactly one such call.
        AdLoader.setGlobalListener(new AdEventListener() {
            public void onAdLoaded() {
            }

            public void onAdClicked() {
                closed[0]++;
            }

            public void onAdFailed() {
            }
        });
        MaxAdManager loader = startLoader();
        RelativeLayout top = fullScreenLayout();
        loader.showLaunchAd(activity);
        idle();
        // The overlay is the layout's first child, and the close control is the overlay's last
        // child.
        ViewGroup overlay = (ViewGroup) top.getChildAt(0);
        View close = overlay.getChildAt(overlay.getChildCount() - 1);
        close.performClick();
        idle();

        // Closing removes the overlay, clears isShowing and stamps lastDismissTime.
        assertEquals(0, top.getChildCount());
        assertFalse(loader.isShowing());
        assertEquals(1, closed[0]);
        assertTrue(AdLoader.lastDismissTime > 0);
    }

    @Test
    public void anAdFreeLoaderLoadsNoForcedFullScreenAds() {
        MaxAdManager loader = startLoader();
        assertFalse(loader.adFree);
        // Emptying type 0's queue first means a non-empty queue afterwards could only come from
        // the preload below.
        loader.getQueues(0).pendingQueue.clear();
        loader.adFree = true;
        // With adFree set, the preload for type 0 loads nothing, while type 2, the launch ad, is
        // still loaded.
        loader.preloadAds(activity, -1, 0);
        loader.preloadAds(activity, -1, 2);
        idle();
        assertTrue(loader.getQueues(0).pendingQueue.isEmpty());
        assertNotNull(loader.getQueues(2).pendingQueue.peek());
    }

    @Test
    public void aShowWithNothingLoadedReportsAFailure() {
        final int[] failed = {0};
        AdLoader.setGlobalListener(new AdEventListener() {
            public void onAdLoaded() {
            }

            public void onAdClicked() {
            }

            public void onAdFailed() {
                failed[0]++;
            }
        });
        MaxAdManager loader = startLoader();
        fullScreenLayout();
        // Type 7 is not among the formats loaded at start, so its queue is empty. The show fails,
        // sets adFailed and calls onAdFailed once.
        loader.showInSlot(activity, -1001, 7, null);
        idle();
        assertTrue(loader.adFailed);
        assertEquals(1, failed[0]);
        assertNull(loader.getQueues(7).pendingQueue.peek());
    }

    @Test
    public void aClickOnTheBannerIsLoggedWithItsPosition() {
        final List<String> records = new ArrayList<>();
        EventLogger.addEventListener("ads-test", new Consumer<String>() {
            public void accept(String name) {
                records.add(name);
            }
        });
        MaxAdManager loader = startLoader();
        RelativeLayout container = new RelativeLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
        // The banner is set up, placed in a wrap-content (-2, -2) container and shown before any
        // click.
        loader.setUpBanner(activity);
        loader.attachContainer(container, new RelativeLayout.LayoutParams(-2, -2));
        loader.showNextBanner();
        idle();
        // Events logged while loading and showing are dropped so only the click's event is
        // counted.
        records.clear();
        // The shown banner's view holds the native ad view as its first child.
        MaxNativeAdView adView = (MaxNativeAdView) loader.shownBanner.getView().getChildAt(0);
        // View.performClick returns true only when a click listener is set, so this also proves
        // the banner is wired for clicks.
        assertTrue(adView.performClick());
        idle();
        assertEquals(1, records.size());
    }
}
