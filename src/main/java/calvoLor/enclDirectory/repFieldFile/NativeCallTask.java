package calvoLor.enclDirectory.repFieldFile;

class NativeCallTask implements Runnable {

    final prAssociative manager;
    private int itsId;
    private int itsDelay;

    public NativeCallTask(prAssociative manager, int id, int delay) {
        this.manager = manager;
        itsId = id;
        itsDelay = delay;
    }

    @Override
    public void run() {
        prAssociative.encapsulationDe(itsId, itsDelay);
    }
}
