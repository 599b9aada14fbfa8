package calvoLor.enclDirectory.repFieldFile;

class ArrayUpdateTask2 implements Runnable {

    ArrayUpdateTask2(destructorLoaderOverride imp, int[] ids, float[] xs, float[] ys) {
        this.imp = imp;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    final destructorLoaderOverride imp;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    public void run() {
        imp.worker.updatePoints(ids, xs, ys);
    }

}
