/*
 * Wraps one renderer array update (indices plus matching x and y float arrays) as a Runnable, so
 * the host can queue it and run it later on whichever thread executes it.
 */
package calvoLor.enclDirectory.repFieldFile;

class ArrayUpdateTask implements Runnable {
    final destructorLoaderOverride host;
    final int[] indices;
    final float[] xValues;
    final float[] yValues;

    ArrayUpdateTask(destructorLoaderOverride host, int[] indices, float[] xValues, float[] yValues) {
        this.host = host;
        this.indices = indices;
        this.xValues = xValues;
        this.yValues = yValues;
    }

    @Override
    public void run() {
        host.renderer.updateArrays(indices, xValues, yValues);
    }
}
