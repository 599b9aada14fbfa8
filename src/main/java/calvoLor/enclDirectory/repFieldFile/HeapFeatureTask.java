package calvoLor.enclDirectory.repFieldFile;

class HeapFeatureTask implements Runnable {
    final String name;
    final int x;
    final int y;
    final boolean enabled;
    final float scale;
    final boolean flag;

    HeapFeatureTask(String name, int x, int y, boolean enabled, float scale, boolean flag) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.enabled = enabled;
        this.scale = scale;
        this.flag = flag;
    }

    @Override
    public void run() {
        heapFeature.esSuRang(this.name, this.x, this.y, this.enabled, this.scale, this.flag);
    }
}
