/*
 * Keeps deprecated attach and detach entry points for rewarded adapter listeners; both accept a
 * listener and ignore it.
 */
package ads.bridge;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public final class RewardedBridge {

    @Deprecated
    public static void attachRewardedListener(MaxRewardedAdapterListener listener) {
        // No-op
    }

    @Deprecated
    public static void detachRewardedListener(MaxRewardedAdapterListener listener) {
        // No-op
    }
}
