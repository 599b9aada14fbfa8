/*
 * Runnable posted by componentIterator.quaFul that sends one name/value record from the UI thread.
 * It first runs componentIterator's one-time initialization and logs the pair. It then reports the
 * pair to AppEventReporter and AnalyticsDispatcher, and last tells EventLogger the event was sent.
 */
package galraTo.multSave.gaInstLval;

import app.resources2.StringDecryptor;

import android.app.Activity;

import galraTo.expConstruct.memberConc.arConstructor.AppEventReporter;
import galraTo.expConstruct.memberConc.adEvents.EventLogger;
import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;
import app.util.logging.file.AppLogger;

class RecordSendTask implements Runnable {
    final Activity activity;
    final String name;
    final String value;

    RecordSendTask(Activity activity, String name, String value) {
        this.activity = activity;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // initializeOnce is guarded by a synchronized flag, so only the first task to run does the
        // start-up work.
        componentIterator.initializeOnce(activity);

        AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -108, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) -108, new byte[]{}, new byte[]{}) + name +
                StringDecryptor.decryptRandomPrefixed((byte) -108, new byte[]{}, new byte[]{}) + value);
        try {
            // The inner try keeps a failure in AppEventReporter from skipping the
            // AnalyticsDispatcher call.
            try {
                AppEventReporter.reportAppEvent(name, value);
            } catch (Exception e1) {
                AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -108,
                        new byte[]{}), e1.getMessage());
            }
            AnalyticsDispatcher.dispatchMessage(name, value);
        } catch (Exception e) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -108, new byte[]{}), e.getMessage());
        }
        // This sits outside both try blocks, so it runs even when sending failed.
        EventLogger.onEventSent( name);
    }
}
