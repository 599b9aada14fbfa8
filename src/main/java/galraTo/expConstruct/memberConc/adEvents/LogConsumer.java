/*
 * Passes each received string straight to AnalyticsTracker.trackEvent.
 */
package galraTo.expConstruct.memberConc.adEvents;

import java.util.function.Consumer;

class LogConsumer
        implements Consumer<String> {
    @Override
    public void accept(String message) {
        AnalyticsTracker.trackEvent(message);
    }
}
