/*
 * run() passes the stored text to the static method hardBlock.chFrDebu.
 */
package calvoLor.enclDirectory.repFieldFile;

class ConfirmTask implements Runnable {
    final hardBlock block;
    final String text;

    ConfirmTask(hardBlock block, String text) {
        this.block = block;
        this.text = text;
    }

    @Override
    public void run() {
        hardBlock.chFrDebu(this.text);
    }
}
