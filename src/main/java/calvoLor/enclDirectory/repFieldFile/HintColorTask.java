/*
 * Sets the hint color of the EditBox registered under an id in createBaseModi.views.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.graphics.Color;
import android.widget.TextView;

class HintColorTask implements Runnable {
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;

    HintColorTask(int id, int a, int r, int g, int b) {
        viewId = id;
        alpha = a;
        red = r;
        green = g;
        blue = b;
    }

    @Override
    public void run() {
        TextView view = (EditBox) createBaseModi.views.get(viewId);
        // An id that isn't in the map gives null, and nothing changes.
        if (view != null) {
            // Each channel runs 0–255, e.g. 255, 255, 0, 0 gives opaque red.
            view.setHintTextColor(Color.argb(alpha, red, green, blue));
        }
    }
}
