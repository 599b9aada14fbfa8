/*
 * Keeps two deprecated entry points for forwarding a rewarded ad event to a listener; both bodies
 * are empty, so nothing reaches the listener.
 */
package ads.rewarded;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListenerBridge {

    @Deprecated
    public static void forwardRewardedAdEvent(MaxRewardedAdListener listener, @NonNull MaxAd ad) {
        // No-op
    }

    @Deprecated
    public static void forwardRewardedAdEventLegacy(MaxRewardedAdListener listener, @NonNull MaxAd ad) {
        // No-op
    }
}
