/*
 * Passes each consumed string unchanged to AnalyticsTracker.trackEventIfEnabled, which makes any
 * enabled check.
 */
package galraTo.expConstruct.memberConc.adEvents;

import java.util.function.Consumer;

class MessageForwarder implements Consumer<String> {
    @Override
    public void accept(String message) {
        AnalyticsTracker.trackEventIfEnabled(message);
    }
}
