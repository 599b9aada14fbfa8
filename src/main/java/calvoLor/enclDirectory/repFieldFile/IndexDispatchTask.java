package calvoLor.enclDirectory.repFieldFile;

class IndexDispatchTask implements Runnable {

    IndexDispatchTask(destructorLoaderOverride imp, int val) {
        this.imp = imp;
        this.val = val;
    }

    final destructorLoaderOverride imp;
    final int val;

    public void run() {
        imp.worker.dispatchIndex(val);
    }

}
