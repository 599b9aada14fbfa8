/* Stand-in for androidx.core's ViewCompat (not served by Maven Central): the constant the app reads. */
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;
}
