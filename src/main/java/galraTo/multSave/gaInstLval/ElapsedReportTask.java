/*
 * Runnable posted by componentIterator.heNameMutable that measures how long ago an event's start
 * time was stored in componentIterator.startTimes. It sends the result to AppEventReporter as a
 * prefixed string and to AnalyticsDispatcher as a number.
 */
package galraTo.multSave.gaInstLval;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.arConstructor.AppEventReporter;
import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;
import app.util.logging.file.AppLogger;

class ElapsedReportTask implements Runnable {
    final String eventName;

    ElapsedReportTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            long startTime = componentIterator.startTimes.get(eventName);
            // Example: a start of 4000 and a current time of 4600 give 600; a stored start of zero
            // or less gives -1.
            long elapsed = startTime > 0 ? (System.currentTimeMillis() - startTime) : -1;
            // This has its own catch, so a failure in AppEventReporter still lets dispatchTimed
            // run. A name missing from the map throws at the lookup above, which skips both calls.
            try {
                AppEventReporter.reportAppEvent(eventName, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 61, new byte[]{}) + elapsed);
            } catch (Exception e) {
                AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 61,
                        new byte[]{}, new byte[]{}), e.getMessage());
            }
            AnalyticsDispatcher.dispatchTimed(eventName, elapsed);
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 61, new byte[]{},
                    new byte[]{}), e.getMessage());
        }
    }
}
