/*
 * Holds an id and an x, y position so that running it later applies them through the owner
 * renderer's setPosition; the renderer is read from the owner only at run time.
 */
package calvoLor.enclDirectory.repFieldFile;

class PositionTask implements Runnable {
    final destructorLoaderOverride owner;
    final int id;
    final float x;
    final float y;

    PositionTask(destructorLoaderOverride owner, int id, float x, float y) {
        this.owner = owner;
        this.id = id;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        owner.renderer.setPosition(id, x, y);
    }
}
