/*
 * Ignores the retry count it receives and only calls AnalyticsTracker.checkInstallRetry().
 */
package galraTo.expConstruct.memberConc.adEvents;

import java.util.function.Consumer;

class InstallRetryConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer retryCount) {
        AnalyticsTracker.checkInstallRetry();
    }
}
