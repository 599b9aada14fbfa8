/*
 * Hands parallel arrays of point ids and x and y coordinates to the view's renderer in one call,
 * keeping the array references it was given.
 */
package calvoLor.enclDirectory.repFieldFile;

class PointsUpdateTask implements Runnable {

    PointsUpdateTask(destructorLoaderOverride view, int[] ids, float[] xs, float[] ys) {
        this.view = view;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    final destructorLoaderOverride view;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    public void run() {
        view.renderer.updatePoints(ids, xs, ys);
    }

}
