/*
 * Single-method callback through which a caller hands over an Activity.
 */
package app.util.logging.file;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}
