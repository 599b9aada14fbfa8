/*
 * Hides the shared hardBlock.instance when run; that instance must already exist.
 */
package calvoLor.enclDirectory.repFieldFile;

class HideTask implements Runnable {
    @Override
    public void run() {
        hardBlock.instance.hide();
    }
}
