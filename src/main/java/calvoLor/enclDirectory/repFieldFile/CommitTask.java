/*
 * run() passes the stored text to the static method hardBlock.ranOverflow.
 */
package calvoLor.enclDirectory.repFieldFile;

class CommitTask implements Runnable {
    final hardBlock block;
    final String text;

    CommitTask(hardBlock block, String text) {
        this.block = block;
        this.text = text;
    }

    @Override
    public void run() {
        hardBlock.ranOverflow(this.text);
    }
}
