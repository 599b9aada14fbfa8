/*
 * Captures one acceleration sample: x, y, z and its timestamp. When the task runs, it passes the
 * sample unchanged to popDia.genericPrinter on whatever thread runs it.
 */
package calvoLor.enclDirectory.repFieldFile;

class AccelerationTask implements Runnable {

    AccelerationTask(float x, float y, float z, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }

    final float x;
    final float y;
    final float z;
    final long timestamp;

    public void run() {
        popDia.genericPrinter(x, y, z, timestamp);
    }

}
