package galraTo.expConstruct.memberConc.adEvents;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

/**
 * Reports the given event name to Tenjin when AdSession allows it.
 */
class SessionListener implements Consumer<String> {
    @Override
    public void accept(final String eventName) {
        if (!AnalyticsTracker.isTrackingAllowed(true)) return;
        TenjinSDK tenjin = AnalyticsTracker.getSdk();
        if (tenjin != null) {
            tenjin.eventWithName(eventName);
        }
    }
}
