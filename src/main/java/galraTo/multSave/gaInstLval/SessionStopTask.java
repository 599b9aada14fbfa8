/*
 * Runnable posted by componentIterator.stopSession that logs a fixed message and then asks
 * AnalyticsDispatcher to stop the session for the stored activity.
 */
package galraTo.multSave.gaInstLval;

import app.resources2.StringDecryptor;

import android.app.Activity;

import galraTo.expConstruct.memberConc.analytics.AnalyticsDispatcher;
import app.util.logging.file.AppLogger;

class SessionStopTask implements Runnable {
    final Activity activity;

    SessionStopTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -108,
                new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -108,
                new byte[]{}));
        // There is no try block here, so an exception from dispatchStop propagates out of run.
        AnalyticsDispatcher.dispatchStop(activity);
    }
}
