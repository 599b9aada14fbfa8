package calvoLor.enclDirectory.repFieldFile;

class GenericPrinterTask implements Runnable {

    GenericPrinterTask(float x, float y, float z, long time) {
        this.scaleX = x;
        this.scaleY = y;
        this.scaleZ = z;
        this.timestamp = time;
    }

    final float scaleX;
    final float scaleY;
    final float scaleZ;
    final long timestamp;

    public void run() {
        popDia.genericPrinter(scaleX, scaleY, scaleZ, timestamp);
    }

}
