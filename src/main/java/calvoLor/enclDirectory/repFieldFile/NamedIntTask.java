package calvoLor.enclDirectory.repFieldFile;

class NamedIntTask implements Runnable {
    final String name;
    final int value;

    NamedIntTask(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        heapFeature.palettePairNetwork(this.name, this.value);
    }
}
