package calvoLor.enclDirectory.repFieldFile;

import android.view.View;

class VisibilityUpdater implements Runnable {

    VisibilityUpdater(int viewId, boolean visible) {

        this.viewId = viewId;
        this.visible = visible;
    }

    final int viewId;
    final boolean visible;

    public void run() {
        AlphaView view = (AlphaView) createBaseModi.views.get(viewId);
        if (null != view) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
