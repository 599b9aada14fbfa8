/*
 * Shows or hides the edit box registered under viewId. Hiding uses GONE, so the box also gives up
 * its layout space.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.view.View;

class VisibilityTask implements Runnable {

    VisibilityTask(int viewId, boolean visible) {

        this.viewId = viewId;
        this.visible = visible;
    }

    final int viewId;
    final boolean visible;

    public void run() {
        EditBox view = (EditBox) createBaseModi.views.get(viewId);
        if (null != view) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
