/*
 * Passes one point's id and coordinates to the view's renderer when run, so the update can be
 * posted and applied later.
 */
package calvoLor.enclDirectory.repFieldFile;

class PointUpdateTask implements Runnable {

    PointUpdateTask(destructorLoaderOverride view, int id, float x, float y) {
        this.view = view;
        this.id = id;
        this.x = x;
        this.y = y;
    }

    final destructorLoaderOverride view;
    final int id;
    final float x;
    final float y;

    public void run() {
        view.renderer.updatePoint(id, x, y);
    }

}
