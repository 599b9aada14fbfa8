/*
 * Writes the advertising id from Google Play services into the caller's one-element array, where
 * the caller can read it once the thread running this finishes. Failures are logged and leave the
 * slot as it was.
 */
package galraTo.expConstruct.memberConc;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.util.logging.file.AppLogger;

// Looks up the advertising id off the main thread; holder[0] stays null when there is none
class AdIdFetcher implements Runnable {
    private static final String TAG = "AdIdFetcher";
    final Context context;
    final String[] holder;

    AdIdFetcher(Context context, String[] holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder[0] = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }
}
