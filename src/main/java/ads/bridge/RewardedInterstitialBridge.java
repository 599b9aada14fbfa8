/*
 * Keeps deprecated attach and detach entry points for rewarded interstitial adapter listeners;
 * both bodies are empty, so the listener is neither stored nor called.
 */
package ads.bridge;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public final class RewardedInterstitialBridge {

    @Deprecated
    public static void attachRewardedInterstitialListener(MaxRewardedInterstitialAdapterListener listener) {
        // No-op
    }

    @Deprecated
    public static void detachRewardedInterstitialListener(MaxRewardedInterstitialAdapterListener listener) {
        // No-op
    }
}
