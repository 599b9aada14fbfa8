/*
 * Runnable that adds one view to a container when it runs.
 */
package galraTo.scopeCal.clBusChild;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask implements Runnable {
    final ViewGroup container;
    final View child;

    AddViewTask(ViewGroup container, View child) {
        this.container = container;
        this.child = child;
    }

    @Override
    public void run() {
        // Null inputs are skipped, and so is a child that already has a parent, because addView
        // throws IllegalStateException for a view that is attached elsewhere.
        if (container != null && child != null && child.getParent() == null) {
            container.addView(child);
        }
    }
}
