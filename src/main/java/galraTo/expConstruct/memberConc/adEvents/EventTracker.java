/*
 * Forwards an event name to the Tenjin SDK, but only when
 * AnalyticsTracker.isTrackingAllowed(false) passes and AnalyticsTracker holds a non-null SDK
 * instance.
 */
package galraTo.expConstruct.memberConc.adEvents;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class EventTracker implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (AnalyticsTracker.isTrackingAllowed(false)) {
            TenjinSDK sdk = AnalyticsTracker.getSdk();
            if (sdk != null)
                sdk.eventWithName(eventName);
        }
    }
}
