/*
 * Ignores the received count and calls AnalyticsTracker.checkInstallRetry each time a value is
 * accepted.
 */
package galraTo.expConstruct.memberConc.adEvents;

import java.util.function.Consumer;

class LaunchCountConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        AnalyticsTracker.checkInstallRetry();
    }
}
