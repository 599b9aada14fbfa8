/*
 * Holds an id with a width and height so that running it later applies them through the owner
 * renderer's setSize; the renderer is read from the owner only when run.
 */
package calvoLor.enclDirectory.repFieldFile;

class SizeTask implements Runnable {
    final destructorLoaderOverride owner;
    final int id;
    final float width;
    final float height;

    SizeTask(destructorLoaderOverride owner, int id, float width, float height) {
        this.owner = owner;
        this.id = id;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        owner.renderer.setSize(id, width, height);
    }
}
