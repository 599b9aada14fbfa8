/*
 * Loads every ad type through AppLovin MAX as a native ad and hands the results to the AdLoader
 * base. loadAdSlot builds one MaxNativeAdLoader per request, with a revenue listener chosen by
 * type. On load, onNativeAd lays the view out through NativeAdRenderer, wraps it in an AdContainer
 * and records it in loadedAds. It then passes the container to onLoaded. Full-screen containers
 * report close when their frame leaves the window. Revenue from every listener ends in
 * trackRevenue, which sends a JSON impression to EventLogger.
 */
package app.ads.banner;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import ads.mediation.MediationState;

import galraTo.expConstruct.memberConc.adEvents.EventLogger;
import galraTo.expConstruct.memberConc.adEvents.KeyValue;
import galraTo.scopeCal.clBusChild.ModuleManager;
import galraTo.scopeCal.clBusChild.widgets.InterceptTouchFrameLayout;
import app.util.logging.file.AppLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The AppLovin MAX loader: every ad type as a MAX native ad, its revenue handed on to the analytics bus. */
public class MaxAdManager extends AdLoader {
    /**
     * Passed to the base constructor as this loader's key.
     */
    public static final String KEY = "max";
    // the banner, the forced full-screen ad and the launch ad
    private static final int[] FORMATS = {BANNER, 0, 2};
    final String logTag = MaxAdManager.class.getSimpleName();
    /**
     * Keyed by the MaxAd from the load callback, so findSlotIdForAd can map that ad back to its
     * slot.
     */
    private final Map<MaxAd, AdContainer> loadedAds = new HashMap<>();

    public MaxAdManager() {
        super(KEY);
    }

    @Override
    protected int[] formats() {
        return FORMATS;
    }

    @Override
    protected void initialize(Activity activity) {
        // onInitialized is called right after initialization is started; it does not wait for
        // SdkInitListener.
        AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener(this));
        onInitialized();
    }

    @Override
    protected void loadAdSlot(final int adId, final int type, final String placement, final String description,
                              final String label) {
        // the ad unit: the slot's own, else the one the engine set (MediationState), else the app's setting
        String adUnitId = placement.isEmpty() ? MediationState.resolveAdUnitId() : placement;
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
        loader.setRevenueListener(revenueListener(type));
        loader.setNativeAdListener(new NativeAdListenerBase(this, type) {
            // Stored before the super call in onNativeAdLoaded, so a notifyLoaded reached from
            // there already has the view to pass on.
            private MaxNativeAdView view;

            @Override
            public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                view = adView;
                super.onNativeAdLoaded(adView, ad);
            }

            @Override
            public void notifyLoaded(int slot, int adFormat, MaxAd ad) {
                onNativeAd(view, ad, adId, adFormat, placement, description, label);
            }

            @Override
            public void notifyFailed(MaxError error, int slot, int adFormat) {
                // The failure reason is the error code and message joined by a space; for example,
                // code 204 gives "204 " followed by the message.
                onLoadFailed(adFormat, error.getCode() + " " + error.getMessage());
            }

            @Override
            public void notifyClicked(int slot, int adFormat, MaxAd ad) {
                AppLogger.info(logTag, adFormat + " " + slot);
                onClicked(adFormat);
            }
        });
        loader.loadAd();
    }

    // Each format group hands its revenue on through its own listener.
    private MaxAdRevenueListener revenueListener(int type) {
        if (type == BANNER) {
            return new BannerRevenueListener(this, activity);
        } else if (type >= 3 && type <= 5) {
            return new SingleAdRevenueListener(this, activity);
        } else if (type == 0 || type == 8 || type == 10) {
            return new ForcedRevenueListener(this, activity);
        }
        return new FullScreenRevenueListener(this, activity);
    }

    private void onNativeAd(View adView, MaxAd ad, int adId, int type, String placement, String description,
                            String label) {
        NativeAdRenderer renderer = new NativeAdRenderer(activity, adId);
        // Every type except BANNER is laid out full screen with a close control.
        InterceptTouchFrameLayout frame = renderer.render(adView, type != BANNER);
        final AdContainer<MaxAd> container = new AdContainer<>();
        container.setView(frame);
        container.setFormat(renderer);
        container.setPayload(ad);
        container.setAdId(adId);
        container.setType(type);
        container.setPlacement(placement);
        container.setDescription(description);
        container.setLabel(label);
        container.setNetworkName(ad.getNetworkName());
        container.setPrice(ad.getRevenue());
        container.setLoaded(true);
        container.setEnabled(true);
        // Banners get no detach listener, so removing a banner's frame never triggers close.
        if (type != BANNER) {
            // the close control takes the overlay off screen: the ad counts as closed
            final int closedType = type;
            // Any detach of the frame counts as closed, not only one caused by the close control.
            frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // close runs as a task posted through ModuleManager, not within the detach
                    // callback itself.
                    ModuleManager.post(new Runnable() {
                        @Override
                        public void run() {
                            close(closedType);
                        }
                    });
                }
            });
        }
        // The container is recorded before onLoaded, so a lookup made during onLoaded can already
        // find its slot.
        loadedAds.put(ad, container);
        onLoaded(container);
    }

    /**
     * Returns the slot id of a recorded ad, or -1 when the ad was never recorded; format is not
     * used.
     */
    int findSlotIdForAd(int format, MaxAd ad) {
        AdContainer container = loadedAds.get(ad);
        return container == null ? -1 : container.getAdId();
    }

    // Hands the ad's revenue on to the impression listeners of the analytics bus.
    void trackRevenue(Activity activity, MaxAd ad) {
        // Any exception while building or sending the JSON is logged by its message and swallowed,
        // so it never escapes into the SDK's revenue callback.
        try {
            JSONObject data = new JSONObject();
            data.put("network_name", ad.getNetworkName());
            data.put("ad_unit_id", ad.getAdUnitId());
            data.put("revenue", ad.getRevenue());
            KeyValue impression = new KeyValue();
            impression.key = getAdKey();
            impression.value = data;
            AppLogger.info(logTag, data.toString());
            EventLogger.notifyKeyValue(impression);
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());
        }
    }
}
