/*
 * Passes the very array it was given, not a copy, to mulCurFractal.localAtChecked when run.
 */
package calvoLor.enclDirectory.repFieldFile;

// Hands the engine the text of its dialog's input (run on the engine thread)
class ByteMessage implements Runnable {
    final byte[] bytes;

    ByteMessage(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void run() {
        mulCurFractal.localAtChecked(bytes);
    }
}
