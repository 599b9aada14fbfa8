/*
 * Turns each player event callback into a PlayerEventTask posted through the manager's host,
 * instead of handling it on the calling thread.
 */
package calvoLor.enclDirectory.repFieldFile;

class PlayerCallbackImpl implements PlayerCallback {
    final prAssociative manager;

    PlayerCallbackImpl(prAssociative manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(int id, int event) {
        manager.host.postRunnable(new PlayerEventTask(manager, id, event));
    }
}
