package calvoLor.enclDirectory.repFieldFile;

class UpdateTask implements Runnable {

    UpdateTask(destructorLoaderOverride imp, int fractalId, float x, float y) {
        this.imp = imp;
        this.fractalId = fractalId;
        this.x = x;
        this.y = y;
    }

    final destructorLoaderOverride imp;
    final int fractalId;
    final float x;
    final float y;

    public void run() {
        imp.worker.updatePoint(fractalId, x, y);
    }

}
