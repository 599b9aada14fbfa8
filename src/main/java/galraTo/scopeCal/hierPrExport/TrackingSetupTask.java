/*
 * Reports a device event, then decides whether componentIterator tracking is on. If the AppLogger
 * log file for the activity does not exist, tracking is turned on. If it exists, tracking is on
 * only when AppSettings.isRecentlyActive returns true. Each branch writes its own log line, and
 * any Throwable is logged and also sent as a componentIterator record carrying its message.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.arConstructor.AppEventReporter;
import galraTo.expConstruct.memberConc.AppSettings;
import galraTo.multSave.gaInstLval.componentIterator;
import app.util.logging.file.AppLogger;

import java.io.File;

class TrackingSetupTask implements Runnable {
    final MainActivity activity;

    TrackingSetupTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        try {
            // The event is sent with the application context rather than the activity itself.
            AppEventReporter.getInstance().trackDeviceEvent(
                this.activity.getApplicationContext(),
                StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}),
                StringDecryptor.decryptRandomPrefixed((byte) 124, new byte[]{}, new byte[]{})
            );
            // Whether the file exists is the only test here: a missing log file enables tracking
            // without consulting AppSettings.
            if (!new File(AppLogger.getFilePath(this.activity)).exists()) {
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 124, new byte[]{}, new byte[]{}));
                componentIterator.setTrackingEnabled(this.activity, true);
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 124));
            } else {
                AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 124, new byte[]{}, new byte[]{}));
                // With the log file present, the recent-activity check decides, and a false result
                // turns tracking off explicitly rather than leaving the earlier setting.
                if (AppSettings.isRecentlyActive()) {
                    componentIterator.setTrackingEnabled(this.activity, true);
                    AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 124));
                } else {
                    componentIterator.setTrackingEnabled(this.activity, false);
                    AppLogger.info(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 124));
                }
            }
        } catch (Throwable e) {
            // Catching Throwable stops any failure, Error included, from leaving run; it is
            // logged, and the record's value ends with the message.
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 124, new byte[]{}, new byte[]{}) + e.getMessage());
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 124), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 124, new byte[]{}) + e.getMessage());
        }
    }
}
