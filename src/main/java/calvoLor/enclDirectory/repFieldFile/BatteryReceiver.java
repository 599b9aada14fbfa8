/*
 * Turns each battery broadcast into a fraction kept in value. update can also be called directly
 * with any battery intent.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

// Keeps the battery level (0..1) from the battery broadcasts
class BatteryReceiver extends BroadcastReceiver {
    float value = 0.0f;

    @Override
    public void onReceive(Context context, Intent intent) {
        update(intent);
    }

    void update(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing level counts as 0 and a missing scale as 100.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // For example, level 45 with scale 100 gives 0.45. A scale of 0 or less keeps the previous
        // value and avoids dividing by zero.
        if (scale > 0) {
            value = level / (float) scale;
        }
    }
}
